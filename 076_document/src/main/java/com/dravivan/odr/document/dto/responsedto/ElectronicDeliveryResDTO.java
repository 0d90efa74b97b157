package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 电子送达确认信息
 */
@Data
public class ElectronicDeliveryResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 文书id */
    private Long docId;

    /** 会议id */
    private Long meetingId;

    /** 用户id */
    private Long userId;

    /** 用户姓名 */
    private String userName;

    /** 电话 */
    private String phone;

    /** 邮箱 */
    private String email;

    /** 省code */
    private String provinceCode;

    /** 省名称 */
    private String provinceName;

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
    private String detailedAddress;

    /** 确认人身份 */
    private String confirmUserType;

    /** 确认状态 */
    private String confirm;

    /** 签名图片 */
    private String signatureUrl;

    /** 发起签名的链接 */
    private String launchSign;

    /** 当前用户id */
    private String currentUserId;

    /** 状态 */
    private Integer status;

    /** 版本 */
    private Integer version;

    /** 创建时间 */
    private Date createTime;

    /** 更新时间 */
    private Date updateTime;
}
