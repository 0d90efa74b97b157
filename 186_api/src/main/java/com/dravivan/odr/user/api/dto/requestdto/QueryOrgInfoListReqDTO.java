/*
 * Carries the filters for an organisation list query (type code, area code, grade level and
 * organisation name) along with the members inherited from PageQuery; gradeLevel is an int, so it
 * reads 0 when unset.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryOrgInfoListReqDTO extends PageQuery implements Serializable {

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

	/**
	 * 组织名称
	 */
	private String orgName;

}
