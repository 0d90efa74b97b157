/*
 * Paged query for the dossier list that adds optional filters to PageQuery's paging fields:
 * creator, dispute type name or code, case number, a string creation-time range, organisation and
 * court.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
* 档案列表请求对象
*/
@Data
public class DossierListReqDTO extends PageQuery implements Serializable {
	/**
	 * Declared so that Java serialization checks this fixed value instead of a hash computed from
	 * the fields.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 创建人 名称/身份证/电话
	 */
	private String createUser;
	/**
	 * 争议类型名称
	 */
	private String disputeType;
	/**
	 * 案件号
	 */
	private String caseNo;
	/**
	 * 创建开始时间
	 */
	private String createStartTime;
	/**
	 * 创建结束时间
	 */
	private String createEntTime;
	/**
	 * 当前登录机构Id
	 */
	private Long orgId;
	/**
	 * 争议类型编码
	 */
	private String disputeTypeCode;
	/**
	 * 法院编码
	 */
	private String courtCode;

}
