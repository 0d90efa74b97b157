/*
 * Names an extension-of-time application record and the case it belongs to; both ids are required
 * and a null one fails Bean Validation.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode leave out BaseObject's fields, because callSuper is not
 * set.
 */
@Data
public class ExtendLawCaseReqDTO extends BaseObject implements Serializable {

    /**
     * 默认序列化
     */
    private static final long serialVersionUID = 8066183122155342302L;
    /**
     * 延长时间申请记录ID
     */
    @NotNull(message = "{extension.application.record .cannot.be.empty}")
    private Long              extendId;

    /**
     * 案件ID
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long              lawCaseId;
}
