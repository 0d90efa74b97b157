/*
 * Identifies a case by its number string, alongside the operation type documented on that field.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("CaseInfoUpdateRequestDTO")
@Data
public class CaseInfoUpdateRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 操作类型 (引调标识更新或回退状态) */
    private String operationType;

    private String caseNo;
}
