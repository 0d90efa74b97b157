/*
 * One party to an appeal, applicant or respondent, held in a single flat bean: personal or
 * corporate identity, contact numbers, and an address kept both as province-to-street codes and as
 * names. An optional agent comes with the file id and name of the power of attorney. order fixes
 * the party's position in a list, id is the party record itself and objId links it to the owning
 * appeal or case. Every field is a nullable wrapper or String, and Lombok @Data builds equals and
 * hashCode over all of them.
 */
package com.dravivan.odr.bridge.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 诉求当事人
 */
@Data
public class AppealPersonReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求用户类型：申请人/被申请人
     */
    private String appealUserType;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 姓名
     */
    private String userName;

    /**
     * 统一社会信用代码
     */
    private String creditCode;

    /**
     * 法定代表人
     */
    private String corporation;

    /**
     * 性别
     */
    private String sex;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 证件号
     */
    private String idCard;

    /**
     * 固定电话
     */
    private String telephone;

    /**
     * 省编码
     */
    private String provCode;

    /**
     * 市编码
     */
    private String cityCode;

    /**
     * 区编码
     */
    private String areaCode;

    /**
     * 街道编码
     */
    private String streetCode;

    /**
     * 省
     */
    private String provName;

    /**
     * 市
     */
    private String cityName;

    /**
     * 区
     */
    private String areaName;

    /**
     * 街道
     */
    private String streetName;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 代理人id
     */
    private Long agentId;

    /**
     * 代理人姓名
     */
    private String agentName;

    /**
     * 代理人性别
     */
    private String agentSex;

    /**
     * 代理人手机号
     */
    private String agentPhone;

    /**
     * 代理人证件号
     */
    private String agentIdCard;

    /**
     * 代理人固定电话
     */
    private String agentTelephone;

    /**
     * 授权委托书文件id
     */
    private String agentFileId;

    /**
     * 授权委托书文件名
     */
    private String agentFileName;

    /**
     * 顺序
     */
    private Integer order;

    /**
     * 当事人记录id
     */
    private Long id;

    /**
     * 所属诉求/案件id
     */
    private Long objId;
}
