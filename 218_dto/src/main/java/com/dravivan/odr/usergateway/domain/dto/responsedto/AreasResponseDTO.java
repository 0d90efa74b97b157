package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("AreasResponseDTO")
@Data
public class AreasResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String level;

    private String name;
}
