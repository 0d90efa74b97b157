/*
 * Describes a visitor-system applicant: identity, contact, type and status details and a
 * face-photo reference, as a serializable request object with Lombok accessors and Swagger model
 * annotations. Apart from userId, every field is a String.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "申请人请求参数")
@Data
public class VisitSystemUserReqDTO implements Serializable {

	private static final long serialVersionUID = 3665751033631745668L;

	/**
	 * Each required flag only feeds the generated API docs. This class itself checks no field for
	 * presence.
	 */
	@ApiModelProperty(notes =  "人员id",required = false)
	private Long userId;
	
	
	@ApiModelProperty(notes =  "用户名",required = true)
	private String userName;

	@ApiModelProperty(notes =  "用户证件号码",required = true)
	private String userCard;

	@ApiModelProperty(notes =  "用户性别",required = false)
	private String userSex;

	@ApiModelProperty(notes =  "用户手机号码",required = true)
	private String userMobilePhone;

	@ApiModelProperty(notes =  "用户是否是律师")
	private String userIsLawyer;
	
	@ApiModelProperty(notes =  "人员类型")
	private String userType;

	@ApiModelProperty(notes =  "是否是同行人员",required = true)
	private String userIsPeer;

	@ApiModelProperty(notes =  "免冠照路径",required = true)
	private String userFaceUrl;

	@ApiModelProperty(notes =  "人员状态")
	private String userStatus;
	
	/**
	 * The time is kept as a String, so this class fixes no date format and does no parsing.
	 */
	@ApiModelProperty(notes =  "申请时间",required = true)
	private String applyTime;

	/**
	 * This is kept apart from userFaceUrl, which holds the photo path.
	 */
	@ApiModelProperty(notes =  "免冠照图片服务器名称")
	private String fileId;

}
