/*
 * Request to save a case type, inheriting the case identifier from CaseIdReqDTO. Because callSuper
 * is true, equals and hashCode include the parent's fields. caseType must not be null or
 * whitespace-only; operator is optional.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 保存案件类型
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SaveCaseTypeReqDTO extends CaseIdReqDTO implements Serializable {

    private static final long serialVersionUID = 4249655248683520028L;

    /**
     * 案件类型
     */
    @NotBlank(message = "案件类型不能为空")
    private String caseType;

    /**
     * 操作人信息
     */
    private  OperatorReqDTO operator;
}
