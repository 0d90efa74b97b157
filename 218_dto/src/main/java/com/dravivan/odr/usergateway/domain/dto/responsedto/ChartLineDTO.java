/*
 * One named chart line whose data points are strings, so numeric values must be formatted before
 * they are set.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@ApiModel("ChartLineDTO")
@Data
public class ChartLineDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> data;

    private String name;
}
