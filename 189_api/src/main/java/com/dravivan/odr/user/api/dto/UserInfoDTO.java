/*
 * Carries one user's account and profile data, including contact details, identity flags, role,
 * addresses and nationality. Lombok's @Data supplies the accessors, equals, hashCode and toString.
 * Besides an empty constructor and a minimal id/name one, the full constructor also derives
 * petitionLetterAgentFlag from a business person type string.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 用户信息
 * </p>
 *
 */
@Data
public class UserInfoDTO implements Serializable {

	/**
	 * 人员类型
	 */
	private String personType;

	/**
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 登录账号
	 */
	private String loginName;

	/**
	 * 手机
	 */
	private String mobilePhone;

	/**
	 * 身份证号
	 */
	private String idCard;

	/**
	 * 用户姓名
	 */
	private String userName;

	/**
	 * 用户头像
	 */
	private String headPortraitUrl;

	/**
	 * 是否实名认证
	 */
	private Boolean isRealName;

	/**
	 * 是否人脸识别
	 */
	private Boolean isFacialVerify;

	/**
	 * 邮箱
	 */
	private String email;

	/**
	 * 服务人员状态
	 */
	private String servicePersonStatus;

	/**
	 * 性别
	 */
	private String sex;

	/**
	 * 是否为信访代理人
	 */
	private Boolean petitionLetterAgentFlag;

	/**
	 * 角色类型
	 */
	private String roleType;

	/**
	 * 修改密码次数
	 */
	private Integer resetPwdNum;

	private UserAddressInfoDTO currentAddress;

	private UserAddressInfoDTO permanentAddress;

	private String detailAddress;

	private String nation;

	private String nationality;

	/**
	 * Fills only userId and userName, leaving every other field null.
	 */
	public UserInfoDTO(Long userId, String userName) {
		super();
		this.userId = userId;
		this.userName = userName;
	}

	/**
	 * businessPeopleType is not stored itself; it only decides petitionLetterAgentFlag.
	 */
	public UserInfoDTO(Long userId, String loginName, String mobilePhone, String idCard,
					   String userName, String headPortraitUrl, Boolean isRealName,
					   Boolean isFacialVerify, String email, String personType, String sex,
					   String businessPeopleType) {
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
		// The flag is true only when the string equals the PETITION_LETTER_AGENT constant's
		// toString text; null or any other value gives false, so the flag is never left null here.
		if (BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString().equals(businessPeopleType)) {
			this.petitionLetterAgentFlag = true;
		} else {
			this.petitionLetterAgentFlag = false;
		}
	}

	/**
	 * Because other constructors are declared, Java adds no implicit no-argument one, so this
	 * constructor is what allows an empty instance to be filled later through setters.
	 */
	public UserInfoDTO() {
		super();
	}

}
