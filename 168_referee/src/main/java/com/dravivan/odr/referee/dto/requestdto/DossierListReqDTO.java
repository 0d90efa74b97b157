/*
 * Paged dossier-list query that inherits its paging fields from PageQuery and adds filters for
 * creator, dispute type, case number, creation time range and organization.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import java.io.Serializable;

import lombok.Data;

@Data
@EncryptDecryptData
public class DossierListReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 创建人
	 */
	private String createUser;

	/**
	 * 争议类型
	 */
	private String disputeType;

	/**
	 * 案件编号
	 */
	@EncryptDecryptField
	private String caseNo;

	/**
	 * 开始时间
	 */
	private String createStartTime;

	/**
	 * 结束时间
	 */
	private String createEntTime;
	/**
	 * 组织id
	 */
	private Long orgId;

}
