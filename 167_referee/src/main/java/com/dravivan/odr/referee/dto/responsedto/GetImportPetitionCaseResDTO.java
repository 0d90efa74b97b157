/*
 * Carries one imported petition case row as plain fields: id, case number, visit count, user,
 * registration time, visit description and status.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 导入信息案件循环循访等级返回DTO
 */
@Data
public class GetImportPetitionCaseResDTO implements Serializable {
	private Long caseId;
	private String caseNo;
	private int visitNum;
	private String userName;
	private String registerTime;
	private String visitDesc;
	private String caseStatus;
}
