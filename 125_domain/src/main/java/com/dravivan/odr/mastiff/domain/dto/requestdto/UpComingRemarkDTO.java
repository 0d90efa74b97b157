/*
 * Request body for one upcoming reminder; its date is a java.util.Date, while its begin and end
 * times are plain strings that this class never parses.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "UpComingRemarkDTO")
public class UpComingRemarkDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private java.util.Date reminderDate;

    private String beginTime;

    private String endTime;

    private Long userId;

    private String remark;

    private String title;

    private Long id;
}
