package com.dravivan.odr.mastiff.domain.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "CommonSimpleDTO")
public class CommonSimpleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
