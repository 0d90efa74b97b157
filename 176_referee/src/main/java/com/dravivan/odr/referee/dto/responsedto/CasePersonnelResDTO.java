/*
 * Serializable response record for one person in a dispute case, with Lombok-generated getters,
 * setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件人员
 */
@Data
public class CasePersonnelResDTO implements Serializable {
	/**
	 * Fixed serial version keeps serialized instances compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = -4611951751582608356L;
	/**
	 * 纠纷ID
	 */
	private Long lawCaseId;
	/**
	 * 用户ID
	 */
	private Long userId;
	/**
	 * 用户名称
	 */
	private String userName;
	/**
	 *用户类型
	 */
	private String caseUserType;
	/**
	 *用户名称+类型
	 */
	private String nameTypeConcat;
	/**
	 *用户类型名称
	 */
	private String caseUserTypeName;
}
