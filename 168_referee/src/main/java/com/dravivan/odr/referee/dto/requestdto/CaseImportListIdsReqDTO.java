/*
 * Batch request made of a list of case IDs plus an integer flag for stopping SMS.
 */
package com.dravivan.odr.referee.dto.requestdto;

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
     * 案件ID列表
     */
	@Valid
	@NotNull(message = "{case.id.cannot.be.empty}")
	@Size(message = "{case.id.cannot.be.empty}", min = 1)
	private List<Long> caseIds;

    /**
     * 是否停发短信
     */
    @NotNull(message = "{send.sms.off.null}")
    private Integer smsOff;
}
