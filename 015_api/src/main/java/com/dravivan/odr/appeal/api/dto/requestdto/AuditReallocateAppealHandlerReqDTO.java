/*
 * Carries one audit decision as serializable data: the application id, a status code from a
 * dictionary, the handling organization and user, and the opinion text; Lombok generates the
 * getters, setters, equality, toString and both constructors.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 审核留案申请 请求DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class AuditReallocateAppealHandlerReqDTO implements Serializable {
	/**
	 * Fixing this value keeps previously serialized instances readable after compatible field
	 * changes; altering it makes Java serialization reject older streams with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7721993737998686181L;
	/**
	 * 申请id
	 */
	private Long id;
	/**
	 * 审核结果 字典的CODE
	 */
	private String auditStatus;
	/**
	 * 审核人员处理机构Id
	 */
	private Long handleOrgId;
	/**
	 * 审核人员处理机构名称
	 */
	private String handleOrgName;
	/**
	 * 审核人员Id
	 */
	private Long handleUserId;
	/**
	 * 审核人员用户名称
	 */
	private String handleUserName;
	/**
	 * 审核意见
	 */
	private String auditDesc;

}
