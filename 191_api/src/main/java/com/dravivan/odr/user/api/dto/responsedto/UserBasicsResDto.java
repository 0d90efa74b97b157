/*
 * Holds a user's basic profile for transfer: login and contact identifiers, identity-check flags,
 * account origin and last login time, with Lombok generating accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * @description: 用户基础信息
 */
@Data
public class UserBasicsResDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private String loginName;
    private String mobilePhone;
    private String idCard;
    private String userName;
    private String headPortraitUrl;
    private String password;
    /**
     * 是否实名注册
     */
    private Boolean isRealName;
    /**
     * 是否已完成人脸识别
     */
    private Boolean isFacialVerify;

    /**
     * A mutable Date, so the Lombok getter and setter pass the same object around rather than a
     * copy.
     */
    private Date lastLoginTime;

    /**
     * 人员类型
     */
    private String personType;

    /**
     * 商事主体人员类型
     */
    private String businessPeopleType;

    /**
     * 微信号唯一标识
     */
    private String openId;

    //注册来源
    private String registerOrigin;

    private String registrationSource;

}
