/*
 * Request describing a user within a case: the case, user and document IDs as strings, the user's
 * role on the case, their kind of legal person, and an apply type.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CasePersonnelReqDTO implements Serializable {

	/**
	 * @Fields serialVersionUID : 序列化
	 */
	private static final long serialVersionUID = -7719004967037558229L;
	/**
	 * @Fields caseId : 主键id主键
	 */
	@ApiModelProperty(notes = "主键Id", example = "666")
	private String caseId;
	/**
	 * @Fields userId : 用户主键
	 */
	@ApiModelProperty(notes = "用户主键", example = "666")
	private String userId;
	@ApiModelProperty(notes = "文书主键", example = "666")
	private String documentId;
	/**
	 * @Fields caseUserType : 案件用户类型（申请人 ,被申请人, 调解员）
	 */
	@ApiModelProperty(notes = "案件用户类型（申请人 ,被申请人, 调解员）", example = "666")
	private String caseUserType;
	/**
	 * @Fields userType : 用户类型（自然人,法人,非法人组织）
	 */
	@ApiModelProperty(notes = "用户类型（自然人,法人,非法人组织）", example = "666")
	private String userType;
	/**
	 * 申请类型
	 */
	@ApiModelProperty(notes = "申请类型", example = "1")
	private String applyType;
}
