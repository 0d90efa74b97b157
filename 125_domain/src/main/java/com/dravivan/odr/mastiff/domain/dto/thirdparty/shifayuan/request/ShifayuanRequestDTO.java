/*
 * Wraps a single string payload named data; any structure inside that string is not parsed here.
 */
package com.dravivan.odr.mastiff.domain.dto.thirdparty.shifayuan.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ShifayuanRequestDTO")
public class ShifayuanRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String data;
}
