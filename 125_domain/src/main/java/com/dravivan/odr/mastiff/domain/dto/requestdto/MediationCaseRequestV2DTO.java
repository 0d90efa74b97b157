package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(description = "MediationCaseRequestV2DTO")
public class MediationCaseRequestV2DTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String disputeTypeCode;

    private Date createTime;
}
