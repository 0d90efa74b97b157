/*
 * Serializable carrier for a user's identity fields and real-name status, plus the company and
 * legal-representative details tied to that user, with all boilerplate generated by Lombok.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering fields
 * can shift which value lands where; the builder sets fields by name and avoids this.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CompanyUserInfoResDTO implements Serializable {
    
    /**
     * Kept fixed so serialized instances stay readable after compatible class changes.
     */
    private static final long serialVersionUID = -4364060252027673313L;
    /**
     * 用户id
     */
    private Long userId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 身份证号
     */
    private String idCard;
    /**
     * 手机号
     */
    private String mobilePhone;
    
    
    /**
     * 是否已实名认证
     */
    private Boolean isRealName;
    
    /*********************以下为法人信息**************************/
    /**
     * 单位名称
     */
    private String companyName;
    /**
     * 单位类型
     */
    private String companyTypeCode;
    /**
     * 单位类型名称
     */
    private String companyTypeName;
    /**
     * 统一社会信用号码
     */
    private String socialCreditCode;
    /**
     * 法定代表人
     */
    private String legalRepresentative;
    /**
     * 法定代表人 性别
     */
    private String legalRepresentativeSex;
    /**
     * 统一社会信用代码证及四联证路径
     */
    private String socialCreditUrl;
    
    private String companyAddress;
}
