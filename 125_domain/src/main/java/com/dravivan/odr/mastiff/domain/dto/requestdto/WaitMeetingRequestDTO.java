/*
 * Paged query for one user's meetings within a time window; page index and size are boxed
 * Integers, and the window bounds are strings that are not parsed here.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "WaitMeetingRequestDTO")
public class WaitMeetingRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private Integer pageIndex;

    private Integer pageSize;

    private String beginTime;

    private String endTime;
}
