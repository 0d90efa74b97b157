package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("MediationNumsStatResDTO")
@Data
public class MediationNumsStatResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String evaluationTypeNums;

    private String mediationTypeNums;

    private String total;
}
