package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 保存异议书请求参数
 */
@Data
public class DocDissentSaveReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书id */
    private Long docId;

    /** 业务id */
    private Long bizId;

    /** 业务类型 */
    private String bizType;

    /** 调解方案id */
    private Long mediationSchemeId;

    /** 用户id */
    private Long userId;

    /** 用户姓名 */
    private String userName;

    /** 用户类型 */
    private String userType;

    /** 案件身份 */
    private String caseUserType;

    /** 性别 */
    private String sex;

    /** 电话 */
    private String phone;

    /** 身份证号 */
    private String idCard;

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

    /** 异议内容 */
    private String content;
}
