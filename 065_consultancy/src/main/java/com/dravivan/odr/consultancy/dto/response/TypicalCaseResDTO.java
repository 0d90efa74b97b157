/*
 * Response object for one typical case, holding its id, its typed category, a title and the detail
 * text. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.consultancy.dto.response;

import com.dravivan.odr.consultancy.enums.TypicalCaseTypeEnums;

import java.io.Serializable;

import lombok.Data;

@Data
public class TypicalCaseResDTO implements Serializable{
	private static final long serialVersionUID = -3409766136821686867L;
	private Long id;

	private TypicalCaseTypeEnums caseType;

	private String caseTitle;

	private String caseDetail;

}
