/*
 * A query holding a court code and start and end times as strings, so no date parsing happens
 * during binding.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("DataPreviewRequestDTO")
@Data
public class DataPreviewRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String courtCode;

    private String endTime;

    private String startTime;
}
