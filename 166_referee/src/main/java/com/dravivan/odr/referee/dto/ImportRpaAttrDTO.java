/*
 * Builder-built, serializable carrier for one imported case: original case number, mediator name,
 * dispute text, dispute type code and the list of its parties.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ImportRpaAttrDTO implements Serializable {

	private static final long serialVersionUID = 3609072727022673622L;
	// 原始案件编号
	private String originalCaseNo;
	// 调解员名称
	private String mediatorName;
	// 纠纷事实说明
	private String disputeContent;
	// 纠纷类型编码 
	private String disputeTypeCode;
	// 当事人信息
	List<ImportRpaUser> userList;

}
