/*
 * Carries one appeal letter's details as a serializable response object whose fields are all
 * strings. Lombok generates accessors, equals, hashCode, toString, a no-argument constructor and
 * an all-argument constructor taking the fields in declaration order, so reordering or adding
 * fields changes that constructor's signature.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 诉求信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppealInfoResDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable; changing it makes existing serialized data fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2897029503311192024L;

    /**
     * 诉求编号
     */
    private String appealNo;
    
    /**
     * 来信日期
     */
    private String letterTime;
    
    /**
     * 来信人
     */
    private String userName;
    
    /**
     * 证件号
     */
    private String idCard;
    
    /**
     * 电话
     */
    private String telephone;
    
    /**
     * 手机号
     */
    private String mobilePhone;
    
    /**
     * 地址
     */
    private String address;
    
    /**
     * 来信联数
     */
    private String letterCount;
    
    /**
     * 重复件标识
     */
    private String repeatFlag;
    
    /**
     * 登记机构
     */
    private String regOrgName;
    
    /**
     * 引导分类码
     */
    private String appealContentType;
    
    /**
     * 来信性质
     */
    private String letterPro;
    
    /**
     * 标题
     */
    private String title;
    
    /**
     * 本诉内容
     */
    private String appealContent;

}
