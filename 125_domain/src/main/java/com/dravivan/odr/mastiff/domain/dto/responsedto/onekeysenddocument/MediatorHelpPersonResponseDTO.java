package com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "MediatorHelpPersonResponseDTO")
public class MediatorHelpPersonResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
