/*
 * Carries a user's profile between layers: identity, contact details, verification flags, address
 * objects and organization data. Lombok adds accessors, a no-argument constructor and one taking
 * every field in declaration order, while two hand-written constructors fill only subsets. The
 * twelve-argument constructor also turns a business person type string into the
 * petition-letter-agent flag, the one field derived rather than copied.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 用户基本信息
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserInfoDTO implements Serializable {

    /**
     * 用户类型
     */
    private String personType;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 登录名
     */
    private String loginName;

    /**
     * 手机号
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
     * 微信openid
     */
    private String openid;

    /**
     * 用户头像url
     */
    private String headPortraitUrl;

    /**
     * 用户是否实名
     */
    private Boolean isRealName;

    /**
     * 用户是否人脸认证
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
     * 用户所属机构层级
     */
    private String orgLevel;

    /**
     * 是否为信访代理人（业务用户类型为信访代理人时为true）
     */
    private Boolean petitionLetterAgentFlag;

    /**
     * 机构角色类型
     */
    private String roleType;

    /**
     * 重置密码次数
     */
    private Integer resetPwdNum;

    /**
     * 现住址信息
     */
    private UserAddressInfoDTO currentAddress;

    /**
     * 户籍地址信息
     */
    private UserAddressInfoDTO permanentAddress;

    /**
     * 用户详细地址
     */
    private String detailAddress;

    /**
     * 民族
     */
    private String nation;

    /**
     * 国籍
     */
    private String nationality;

    /**
     * Fills only id and name; every other field stays null, including the Boolean flags.
     */
    public UserInfoDTO(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Parameter order differs from field order, so callers must follow this signature, where
     * personType comes tenth; businessPeopleType is not stored, and address, organization, role
     * and reset-count fields stay null.
     */
    public UserInfoDTO(Long userId, String loginName, String mobilePhone, String idCard, String userName, String headPortraitUrl, Boolean isRealName, Boolean isFacialVerify, String email, String personType, String sex, String businessPeopleType) {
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
        // The enum constant's toString is the receiver, so a null or any other businessPeopleType
        // yields false rather than null; only the PETITION_LETTER_AGENT string sets true.
        if (BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString().equals(businessPeopleType)) {
            this.petitionLetterAgentFlag = true;
        } else {
            this.petitionLetterAgentFlag = false;
        }
    }
}
