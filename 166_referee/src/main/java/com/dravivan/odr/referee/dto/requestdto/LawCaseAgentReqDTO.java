/*
 * Holds an entrusted agent's details in a law case, linked to the case by lawCaseId and to the
 * party by partyId; Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.RegisterOriginEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and any change
 * to the fields alters it for serialized instances.
 */
@Data
public class LawCaseAgentReqDTO implements Serializable {

    /**
     * 委托代理人ID
     */
    private Long agentId;

    /**
     * 前置接口返回的代理ID
     */
    private String citeAgentId;

    /**
     * 案件ID
     */
    private Long lawCaseId;

    /**
     * 当事人ID
     */
    private String partyId;

    /**
     * 代理人类型
     */
    private String agentType;

    /**
     * 代理人姓名
     */
    private String agentName;

    /**
     * 性别
     */
    private String agentSex;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 证件号码
     */
    private String agentIdCard;

    /**
     * 住址
     */
    private String address;

    /**
     * 用户注册来源
     */
    private RegisterOriginEnum userRegisterOrigin;

    private String cardType;

    private String idCard;

    private String sex;

    private Long userId;

    private String approvalStatus;

    /**
     * 代理类型（辩护类型代码）
     */
    private String defenseType;

    /**
     * 律师执业证号
     */
    private String lawyerCardNum;
}
