/*
 * One report row: item code, name, count and a Double rate. The rate is stored as given and not
 * computed from the count here.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ReportItemResDTO")
public class ReportItemResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemCode;

    private String itemName;

    private Integer itemCount;

    private Double itemCountRate;
}
