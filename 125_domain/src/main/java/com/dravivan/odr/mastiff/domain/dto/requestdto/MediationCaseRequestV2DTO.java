package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A case request submitted from a draft: the case fields plus who drafted it and when.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(description = "MediationCaseRequestV2DTO")
public class MediationCaseRequestV2DTO extends MediationCaseRequestDTO {

    private static final long serialVersionUID = 1L;

    private Long createId;

    private String disputeType;

    private Date createTime;
}
