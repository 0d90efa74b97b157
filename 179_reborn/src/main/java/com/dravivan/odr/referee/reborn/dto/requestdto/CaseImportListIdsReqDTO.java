/*
 * Request carrying a list of case ids and an SMS type. Validation rejects a null list and an empty
 * one with the same message, and rejects a null smsOff.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class CaseImportListIdsReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 案件id列表
     */
    @Valid
    @NotNull(message = "案件ID参数为空")
    @Size(min = 1, message = "案件ID参数为空")
    private List<Long> caseIds;
    /**
     * 短信类型
     */
    @NotNull(message = "短信类型不能为空")
    private Integer smsOff;
}
