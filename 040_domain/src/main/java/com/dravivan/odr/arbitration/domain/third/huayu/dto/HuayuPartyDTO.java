/*
 * The full party record exchanged with the external case system. It holds identity and ID document
 * data, phones, email and WeChat contact, three kinds of address and a postcode, registration and
 * company data for organisations, and bank account details. caseid ties the party to a case, and
 * caseType carries that case's type. status holds the litigation position code and statusName its
 * text; zjlx and zjlxName pair the ID document type code with its name in the same way. Every
 * value, age included, is a string, so no number parsing happens here.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 华宇当事人
 */
@Data
public class HuayuPartyDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 当事人id
     */
    private String id;

    /**
     * 案件id
     */
    private String caseid;

    /**
     * 案件类型
     */
    private String caseType;

    /**
     * 当事人类型
     */
    private String type;

    /**
     * 诉讼地位
     */
    private String status;

    /**
     * 诉讼地位名称
     */
    private String statusName;

    /**
     * 姓名/名称
     */
    private String name;

    /**
     * 年龄
     */
    private String age;

    /**
     * 性别
     */
    private String sex;

    /**
     * 证件类型
     */
    private String zjlx;

    /**
     * 证件类型名称
     */
    private String zjlxName;

    /**
     * 证件号码
     */
    private String zjhm;

    /**
     * 法定代表人
     */
    private String legalPerson;

    /**
     * 主要负责人
     */
    private String mainPerson;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 联系电话
     */
    private String telephone;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 微信号
     */
    private String wxhm;

    /**
     * 住所地
     */
    private String address;

    /**
     * 经常居住地
     */
    private String address2;

    /**
     * 户籍所在地
     */
    private String hjszd;

    /**
     * 邮编
     */
    private String postcode;

    /**
     * 注册号
     */
    private String regNumber;

    /**
     * 组织机构代码
     */
    private String orgCode;

    /**
     * 企业性质
     */
    private String companyType;

    /**
     * 行政被告性质
     */
    private String xzbgProperty;

    /**
     * 开户银行
     */
    private String khyh;

    /**
     * 收款账号
     */
    private String skzh;
}
