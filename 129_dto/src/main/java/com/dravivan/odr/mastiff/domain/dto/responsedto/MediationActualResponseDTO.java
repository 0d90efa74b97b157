package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "MediationActualResponseDTO")
public class MediationActualResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private Integer isLaborDispatch;
}
