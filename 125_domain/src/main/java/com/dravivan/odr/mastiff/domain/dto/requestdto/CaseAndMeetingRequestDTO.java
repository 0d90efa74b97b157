/*
 * Queries the cases and meetings of one user over a time window, paged by a page index and a page
 * size.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "CaseAndMeetingRequestDTO")
public class CaseAndMeetingRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both time bounds are plain strings, so their format is fixed only by the code that parses
     * them.
     */
    private String endTime;

    private Integer pageIndex;

    private Integer pageSize;

    private String startTime;

    private String userName;

    private Long userId;
}
