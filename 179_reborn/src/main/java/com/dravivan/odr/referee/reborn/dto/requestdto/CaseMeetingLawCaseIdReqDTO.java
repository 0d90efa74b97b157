/*
 * Request carrying a single case id under the lawCaseId name.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 请求参数：案件id
 */
@Data
public class CaseMeetingLawCaseIdReqDTO implements Serializable {
    private static final long serialVersionUID = -6831266842261108816L;
    /**
     * Only null is rejected, so zero or negative ids pass validation.
     */
    @NotNull(message = "案件编号不能为空")
    private Long lawCaseId;
}
