/*
 * Carries a case id, the applicant's and respondent's promise texts, creator and updater ids, and
 * an HTML string. No field has a constraint, so any may be null.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 保存承诺书信息
 */
@Data
public class SavePromiseBookReqDTO implements Serializable{

	private static final long serialVersionUID = -1316259916640450218L;
	//案件Id
	private Long caseId;
	//申请人承诺内容
	private String applicantContent;
	//被申请人承诺内容
	private String respondentContent;
	//创建人Id
	
	private String createUser;
	//修改人Id
	private String updateUser;
	//html字符串
	private String htmlStr;
}
