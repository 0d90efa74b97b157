/*
 * Describes one user's confirmation state on a document: who the user is, their party or judicial
 * role codes, names, case role, confirm or reject outcome and signature address. Lombok supplies
 * the accessors, and the two explicit constructors let callers build a bean either in one step or
 * empty and then filled.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(description = "用户文书确认状态")
@Data
public class ClerkConfirmInfoResponseDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "用户ID", example = "10000")
	private Long userId;

	@ApiModelProperty(notes = "当事人类型 1自然人 2法人 3非法人组织", example = "1")
	private Integer litigantType;

	/**
	 * Despite its name, this holds a judicial role code from 2 to 6, as listed in its description,
	 * not a yes/no flag.
	 */
	@ApiModelProperty(notes = "当事人类型 2审判长 3审判员 4陪审员 5书记员 6法官助理", example = "2")
	private Integer isUndertaker;

	@ApiModelProperty(notes = "用户名称", example = "荣小姐")
	private String userName;

	@ApiModelProperty(notes = "公司名称", example = "公司名称")
	private String unitName;

	@ApiModelProperty(notes = "用户类型", example = "APPLICANT", allowableValues = "APPLICANT(申请人),RESPONDENT(被申请人),MEDIATOR(调解员)")
	private String caseUserType;

	@ApiModelProperty(notes = "确认状态", example = "SIGN_YES",
			allowableValues = "SIGN_YES(确认),SIGN_NO(拒绝),SIGN_YES_AGENT(代理确认),SIGN_NO_AGENT(代理拒绝)")
	private String confirm;

	@ApiModelProperty(notes = "签名地址")
	private String signatureUrl;


	/**
	 * Arguments follow field order, and several neighbouring ones share a type, so swapped Strings
	 * or Integers still compile.
	 */
	public ClerkConfirmInfoResponseDTO(Long userId, Integer litigantType, Integer isUndertaker, String userName,
									   String unitName, String caseUserType, String confirm, String signatureUrl) {
		this.userId = userId;
		this.litigantType = litigantType;
		this.isUndertaker = isUndertaker;
		this.userName = userName;
		this.unitName = unitName;
		this.caseUserType = caseUserType;
		this.confirm = confirm;
		this.signatureUrl = signatureUrl;
	}

	/**
	 * Declaring the full constructor removes Java's implicit no-argument one, and reflection-based
	 * mappers such as Jackson use a no-argument constructor by default.
	 */
	public ClerkConfirmInfoResponseDTO() {
	}
}
