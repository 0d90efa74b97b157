/*
 * Paged query for the dispatch records of a single case, identified by its case number.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TdhDispatchRecordByCaseNoReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 2089747569711141491L;

	/**
	 * When validation runs and caseNo is null, this message is reported; an empty string still
	 * passes.
	 */
	@NotNull(message = "请正确填入案件号caseNo")
	private String caseNo;

}
