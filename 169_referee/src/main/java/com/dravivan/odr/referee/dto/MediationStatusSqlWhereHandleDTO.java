/*
 * Holds five status filters with the same names and types as fields of MediationListDTO, plus the
 * inherited PageQuery paging fields.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MediationStatusSqlWhereHandleDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	String caseProgress;

	Boolean orgConfirm;

	Long orgId;

	List<String> caseStatus;

	String transfer;
}
