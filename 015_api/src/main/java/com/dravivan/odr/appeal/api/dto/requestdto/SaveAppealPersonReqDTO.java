/*
 * Carries one party of an appeal for saving, tied to the appeal by id, number and type. One shape
 * serves both individuals and organisations: creditCode and corporation fill the organisation
 * case, and sex and idCard fill the personal one. The address is held as four code-and-name pairs,
 * from province down to street, plus free text. An optional agent brings its own identity fields
 * and the id and name of the power-of-attorney file. otherInfoJson is an unparsed JSON string, and
 * order is a nullable Integer position.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 保存诉求当事人
 */
@Data
public class SaveAppealPersonReqDTO implements Serializable {
    /**
     * A fixed serial version means adding fields does not break deserialization of instances
     * serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 当事人id
     */
    private Long personId;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 诉求编号
     */
    private String appealNo;

    /**
     * 诉求类型
     */
    private String appealType;

    /**
     * 诉求用户类型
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
     * 用户注册来源
     */
    private String userRegisterOrigin;

    /**
     * 代理人id
     */
    private Long agentId;

    /**
     * 代理人类型
     */
    private String agentType;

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
     * 代理人注册来源
     */
    private String agentRegisterOrigin;

    /**
     * 其他信息(json)
     */
    private String otherInfoJson;

    /**
     * 顺序
     */
    private Integer order;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 修改人
     */
    private String updateUser;
}
