package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 文书人员信息
 */
@Data
public class DocPersonResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 人员记录id */
    private Long personId;

    /** 文书id */
    private Long docId;

    /** 文书类型 */
    private String docType;

    /** 用户id */
    private Long userId;

    /** 案件身份 */
    private String caseUserType;

    /** 用户类型 */
    private String userType;

    /** 用户姓名 */
    private String userName;

    /** 性别 */
    private String sex;

    /** 电话 */
    private String phone;

    /** 固定电话 */
    private String telephone;

    /** 身份证号 */
    private String idCard;

    /** 统一社会信用代码 */
    private String creditCode;

    /** 法定代表人 */
    private String corporation;

    /** 省code */
    private String provCode;

    /** 省名称 */
    private String provName;

    /** 市code */
    private String cityCode;

    /** 市名称 */
    private String cityName;

    /** 区code */
    private String areaCode;

    /** 区名称 */
    private String areaName;

    /** 街道code */
    private String streetCode;

    /** 街道名称 */
    private String streetName;

    /** 详细地址 */
    private String address;

    /** 排序 */
    private Integer userOrder;

    /** 民族 */
    private String nation;

    /** 工作单位 */
    private String company;

    /** 出生日期 */
    private Date birthday;

    /** 代理人 */
    private AgentInfoResDTO agent;
}
