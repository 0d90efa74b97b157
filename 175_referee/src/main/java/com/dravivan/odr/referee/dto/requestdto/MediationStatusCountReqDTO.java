/*
 * Serializable request holder for a user id, a type selector, a list of case progress values and
 * an area code with its level; Lombok generates accessors, equals, hashCode, and both an empty
 * constructor and one taking all five fields in declaration order.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class MediationStatusCountReqDTO implements Serializable {

	private static final long serialVersionUID = -2151133273317063743L;

	/**
	 * 用户id
	 */
	private Long id;
	/**
	 * 返回哪些数据
	 */
	private String type;
	/**
	 * 案件进展
	 */
	private List<CaseProgressEnum> caseProgress;
	/**
	 * 区域编码
	 */
	private String orgAreaCode;
	/**
	 * 区域编码层级
	 */
	private Integer orgAreaCodeLevel;
}
