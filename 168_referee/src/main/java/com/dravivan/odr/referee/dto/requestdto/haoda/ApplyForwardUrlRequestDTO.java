/*
 * Lombok-generated, Swagger-documented request body for applying for a forward URL. It carries the
 * requesting user's identity, phone and lawyer details, the applied case and type, applicant data
 * and an encryption key. It offers no builder, so callers use the setters or the all-arguments
 * constructor.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes all 15 fields in declaration order, token first and
 * encryptKey last, so reordering or inserting fields silently shifts the parameters seen by
 * positional callers.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApplyForwardUrlRequestDTO implements Serializable {
	
	
	/**
	 * Pinned explicitly so field additions do not change the stream identity and reject older
	 * serialized copies.
	 */
	private static final long serialVersionUID = -7719004967037558229L;

	/** 自然人用户token */
	@ApiModelProperty(notes = "token", example = "张三")
	private String token;

	/** 自然人用户姓名 */
	@ApiModelProperty(notes = "自然人用户姓名", example = "张三")
	private String userName;

	/** 自然人用户性别 */
	@ApiModelProperty(notes = "自然人用户性别", example = "1")
	private String userSex;
	
	/** 自然人用户证件类型 */
	@ApiModelProperty(notes = "自然人用户证件类型", example = "1")
	private String userIdCardType;

	/** 自然人用户证件号码 */
	@ApiModelProperty(notes = "自然人用户证件号码", example = "1")
	private String userIdCard;

	/** 自然人用户手机号码 */
	@ApiModelProperty(notes = "自然人用户手机号码", example = "1")
	private String userPhone;

	/** 自然人用户类型 */
	@ApiModelProperty(notes = "自然人用户类型", example = "1")
	private String userType;

	/** 律师所在律所名称 */
	@ApiModelProperty(notes = "律师所在律所名称", example = "1")
	private String userLawFirm;

	/** 律师执业证号 */
	@ApiModelProperty(notes = "律师执业证号", example = "1")
	private String userLicenseOfLawyer;

	/** 申请案件id */
	@ApiModelProperty(notes = "申请案件id", example = "666")
	private String applyCaseId;

	/** 申请类型 */
	@ApiModelProperty(notes = "申请类型", example = "1")
	private String applyType;

	/** 申请人id */
	@ApiModelProperty(notes = "申请人id", example = "张三")
	private String applyUserId;

	/** 申请人手机号码 */
	@ApiModelProperty(notes = "申请人手机号码", example = "13888888888")
	private String applyUserPhone;

	/** 申请人性别 1 男 2 女 */
	@ApiModelProperty(notes = "申请人性别", example = "1 男 2 女")
	private Integer applyUserSex;

	/** 加密key */
	@ApiModelProperty(notes = "加密key", example = "星澜提供")
	private String encryptKey;

}
