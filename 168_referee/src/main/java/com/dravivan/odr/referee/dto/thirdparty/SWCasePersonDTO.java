/*
 * Holds one case party and that party's optional agent as flat fields. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString, so equality compares every field.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件当事人及代理人信息
 */
@Data
public class SWCasePersonDTO implements Serializable {
    private String address;// 地址
    // 代理人信息
    private String agentAddress;// 代理人的地址
    private String agentAreaCode;// 代理人区
    private String agentAreaName;// 代理人区名称
    private String agentBase64File;// 代理人文件（Base64）
    /**
     * The agent fields mirror the party fields below, name for name with an agent prefix.
     */
    private String agentCardType;
    private String agentCityCode;
    private String agentCityName;
    private String agentEmail;
    private String agentFileName;
    private String agentIdCard;
    private String agentName; // 代理人
    private String agentNationCode;
    private String agentNationName;
    private String agentNationality;
    private String agentPhone;
    private String agentProvCode;
    private String agentProvName;
    private String agentSex; // 代理人性别
    private String agentStreetCode; // 代理人街道编码
    private String agentStreetName;
    private String agentUserType;
    private String areaCode; // 当事人区
    private String areaName;
    private String cardType; // 证件类型
    private String caseUserType; // 案件用户类型
    /**
     * Each place level is held as a separate code and name, and nothing here checks that they
     * agree.
     */
    private String cityCode;
    private String cityName;
    private String email;// 当事人电子邮件
    private String idCard; // 当事人证件号码
    private String nationCode;
    private String nationName;
    private String nationality;
    /**
     * Held as text, so a string comparison puts "10" before "2".
     */
    private String order;
    private String phone;// 当事人手机号
    private String provCode;
    private String provName;// 当事人省份
    private String sex;
    private String streetCode;
    private String streetName;// 当事人地址（街道信息）
    private String userName;// 当事人姓名
    private String userType;
    /**
     * The only field that is not a String; as a boxed Long it can be null.
     */
    private Long agentUserId;
    private String citePartyId;
    private String citeAgentId;
}
