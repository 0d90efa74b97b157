/*
 * One chart figure as name, unit and value strings; the value is text, so numbers arrive already
 * formatted.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("ChartsDataDTO")
@Data
public class ChartsDataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String unit;

    private String value;
}
