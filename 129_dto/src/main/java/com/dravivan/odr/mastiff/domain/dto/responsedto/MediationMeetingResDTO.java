/*
 * Wraps one unfinished-meeting result with its paging position; Lombok builds both an empty and an
 * all-field constructor, the latter taking fields in declared order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationMeetingResDTO implements Serializable {

    private static final long serialVersionUID = 6642807291729201709L;

    private UnfinishedMeetingResponseDTO unfinishedMeetingResponseDTO;

    private int pageIndex;

    private int totalPages;
}
