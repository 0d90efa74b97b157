/*
 * Carries the filters for an organisation list query without inheriting PageQuery; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryOrgListReqDTO implements Serializable {

	private static final long serialVersionUID = -2158179749933938688L;

	/**
	 * 组织类别编码
	 */
	private String typeCode;


	/**
	 * 区域编码
	 */
	private String areaCode;

	/**
	 * 组织等级
	 */
	private int gradeLevel;

	private String excludeRemark;

	/**
	 * This is a boxed Boolean, so it can be null as well as true or false.
	 */
	private Boolean excludeCodeEmpty;

}
