/*
 * Carries a user's profile as a serializable Lombok data object with generated accessors, equals,
 * hashCode and a no-argument constructor. Three hand-written constructors fill different subsets:
 * an id and name, a full profile that also derives flags, and a short form with phone, person type
 * and status. Any field the chosen constructor does not set stays null.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.odr.user.api.annotation.EncryptDecryptData;
import com.dravivan.odr.user.api.annotation.EncryptDecryptField;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
/**
 * 用户信息
 * 
 */
@EncryptDecryptData
@Data
@NoArgsConstructor
public class UserInfoDTO implements Serializable {

	private String personType;

	private Long userId;

	private String loginName;
	
	/**
	 * Only mobilePhone and idCard carry EncryptDecryptField; the class itself carries
	 * EncryptDecryptData.
	 */
	@EncryptDecryptField
	private String mobilePhone;

	
	@EncryptDecryptField
	private String idCard;

	private String userName;

	private String headPortraitUrl;

	private Boolean isRealName;

	private Boolean isFacialVerify;

	private String email;

	private String servicePersonStatus;

	private String sex;

	private Boolean petitionLetterAgentFlag;

	private String roleType;

	private Boolean defaultPwdFlag;
	
	/**
	 * 只含用户id和用户名的构造方法
	 * @param userId
	 * @param userName
	 */
	public UserInfoDTO(Long userId, String userName) {
		this.userId = userId;
		this.userName = userName;
	}

	public UserInfoDTO(Long userId, String loginName, String mobilePhone, String idCard, String userName,
			String headPortraitUrl, Boolean isRealName, Boolean isFacialVerify, String email, String personType,
			String sex, String businessPeopleType, String password) {
		super();
		this.userId = userId;
		this.loginName = loginName;
		this.mobilePhone = mobilePhone;
		this.idCard = idCard;
		this.userName = userName;
		this.headPortraitUrl = headPortraitUrl;
		// Null realName and facial-verification inputs become false, so this constructor never
		// leaves these two flags null, while the other constructors leave them null.
		if (isRealName == null) {
            isRealName = false;
        }
		this.isRealName = isRealName;
		if (isFacialVerify == null) {
            isFacialVerify = false;
        }
		this.isFacialVerify = isFacialVerify;
		this.email = email;
		this.personType = personType;
		this.sex = sex;
		// businessPeopleType is not stored and only sets this flag; calling equals on the
		// constant's string means a null argument gives false instead of throwing.
		if (BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString().equals(businessPeopleType)) {
            this.petitionLetterAgentFlag = true;//信访代理人
        } else {
            this.petitionLetterAgentFlag = false;
        }
		// The password is not kept; only whether it equals this fixed constant is recorded, and a
		// null password gives false.
		if ("3761c617389e2a58fbdca5b195a46ba5".equals(password)) {
            this.defaultPwdFlag = true;//默认密码
        } else {
            this.defaultPwdFlag = false;
        }
	}
	

	private Date lastLoginTime;

	private String registerOrigin;

	private String status;

	/**
	 * Builds a short user record without login, ID card or derived flags.
	 */
	public UserInfoDTO(Long userId, String userName, String mobilePhone, String personType, String status) {
		this.userId = userId;
		this.userName = userName;
		this.mobilePhone = mobilePhone;
		this.personType = personType;
		this.status = status;
	}

	private String areaCode;

	private String orgName;

	private Long orgId;

	private String yhdm;

	private String areaName;
}
