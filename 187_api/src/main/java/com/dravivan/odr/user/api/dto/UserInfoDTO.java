/*
 * Serializable user profile record: Lombok's @Data generates its accessors, equals, hashCode and
 * toString, and @EncryptDecryptField marks the phone, ID card and address fields within this
 * @EncryptDecryptData class.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.odr.user.api.annotation.EncryptDecryptData;
import com.dravivan.odr.user.api.annotation.EncryptDecryptField;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;

import java.io.Serializable;

import lombok.Data;

@Data
@EncryptDecryptData
public class UserInfoDTO implements Serializable{

	private String personType;
	private Long userId;
	private String loginName;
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
	private Boolean petitionLetterAgentFlag;// 信访代理人标记
	private String roleType;
	private Integer resetPwdNum;
	@EncryptDecryptField
	private UserAddressInfoDTO currentAddress; //现住址
	@EncryptDecryptField
	private UserAddressInfoDTO permanentAddress; //户籍所在地
	@EncryptDecryptField
	private String detailAddress; // 具体地址
	private String nation;			//民族
	private String nationality;		//国籍
	private String isLoginIn;
	private Boolean isDefaultPassword;
	
	/**
	 * Sets only the id and display name; every other field stays null.
	 */
	public UserInfoDTO(Long userId, String userName) {
		super();
		this.userId = userId;
		this.userName = userName;
	}



	/**
	 * The business person type is not stored; it only decides the agent flag.
	 */
	public UserInfoDTO(Long userId, String loginName, String mobilePhone, String idCard, String userName,
			String headPortraitUrl, Boolean isRealName, Boolean isFacialVerify, String email, String personType,
			String sex, String businessPeopleType) {
		super();
		this.userId = userId;
		this.loginName = loginName;
		this.mobilePhone = mobilePhone;
		this.idCard = idCard;
		this.userName = userName;
		this.headPortraitUrl = headPortraitUrl;
		this.isRealName = isRealName;
		this.isFacialVerify = isFacialVerify;
		this.email = email;
		this.personType = personType;
		this.sex = sex;
		// The flag is true only on an exact, case-sensitive match with the enum constant's
		// toString(); null or any other type gives false, so the flag is never null after this
		// constructor.
		if(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString().equals(businessPeopleType))
			this.petitionLetterAgentFlag = true;
		else
			this.petitionLetterAgentFlag = false;
	}

	/**
	 * Leaves every field null, including the Boolean flags.
	 */
	public UserInfoDTO() {
		super();
	}

}
