package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "LabelResponseDTO")
public class LabelResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
