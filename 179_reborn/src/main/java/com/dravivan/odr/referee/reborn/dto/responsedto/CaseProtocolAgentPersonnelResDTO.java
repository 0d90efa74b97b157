/*
 * Serializable response describing one agent linked to a case party: identity, contact numbers,
 * type codes, the related litigant id and its registration origin.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.enums.RegisterOriginEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes parameters in field declaration order, so reordering or inserting
 * fields changes its signature for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseProtocolAgentPersonnelResDTO implements Serializable {
    /**
     * Changing this fixed value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4866238168967161027L;
    private Long id;

    private String agentId;

    /**
     * 案件用户类型
     */
    private String caseUserType;

    /**
     * 委托人类型
     */
    private String agentType;

    /**
     * 委托人名称
     */
    private String agentName;

    /**
     * 委托人性别
     */
    private String agentSex;

    /**
     * 委托人电话
     */
    private String agentPhone;

    /**
     * 委托人身份证号
     */
    private String agentIdCard;

    /**
     * 委托人座机电话
     */
    private String agentTelephone;


    /**
     * 诉手人ID
     */
    private Long litigantPersonId;

    /**
     * 当事人的用户类型
     */
    private String caseLitigantUserType;


    /**
     * Holds the enum constant itself rather than a string code, unlike the other type fields here.
     */
    private RegisterOriginEnum agentRegisterOrigin;


    /**
     * 委托人身份
     */
    private String agentTypeParent;

    private String relationCode;

}
