/*
 * Request for a set of imported cases, carrying their ids and a required SMS type flag.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class CaseImportListIdsReqDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * 案件ids
     */
    @Valid
    @NotNull(message = "案件ID参数为空")
    @Size(message = "案件ID参数为空", min = 1)
    private List<Long> caseIds;

    /**
     * 短信类型
     */
    @NotNull(message = "短信类型不能为空")
    private Integer smsOff;
}
