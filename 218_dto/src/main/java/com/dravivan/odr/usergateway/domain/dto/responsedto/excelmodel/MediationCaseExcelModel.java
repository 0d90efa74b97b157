package com.dravivan.odr.usergateway.domain.dto.responsedto.excelmodel;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("MediationCaseExcelModel")
@Data
public class MediationCaseExcelModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
