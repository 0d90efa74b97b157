/*
 * Response row for one party of a law case together with that party's agent: identity, contact,
 * card, nationality and four-level address for the party, then a parallel set of agent-prefixed
 * fields for the agent. Flags for principal status, real-name and video authentication are kept
 * separately for party and agent, and document-confirmation state sits in docAddress,
 * docConfirmStatus, applyConfirm and openDoc.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationDelegateUserResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Boolean that may be null; unboxing it in a condition while null throws
     * NullPointerException.
     */
    private Boolean isPrincipal;

    private String userName;

    private Long id;

    private String caseNum;

    private Long lawCaseId;

    private Long documentId;

    private Long userId;

    private String caseUserType;

    private String userType;

    private String sex;

    private String phone;

    private String contact;

    private String idCard;

    /**
     * cardType holds a code and cardTypeName its display text; the class keeps them as independent
     * strings.
     */
    private String cardType;

    private String cardTypeName;

    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String provName;

    private String cityName;

    private String areaName;

    private String nationName;

    private String nationCode;

    private String streetName;

    private String detailAddress;

    private String creditCode;

    private String corporation;

    /**
     * The agent-prefixed fields from here on mirror the party's own fields for the agent and are
     * filled independently of them.
     */
    private Long agentId;

    private String agentType;

    private String agentName;

    private String agentSex;

    private String agentPhone;

    private String agentContact;

    private String agentIdCard;

    private String agentCardTypeName;

    private Integer userOrder;

    private String telephone;

    private String proxyId;

    private String proxyFileId;

    private String proxyFileName;

    private String email;

    /**
     * approvalStatus applies to the party and approvalAgentStatus to the agent; both are nullable
     * Integers.
     */
    private Integer approvalStatus;

    private Integer approvalAgentStatus;

    private String agentEmail;

    private Boolean isRealName;

    private Boolean isAgentRealName;

    private String agentCardType;

    private String nationality;

    private String agentNationality;

    private String nation;

    private String agentNation;

    private Boolean videoAuthenticationFlag;

    private Boolean agentVideoAuthenticationFlag;

    private String agentProvCode;

    private String agentCityCode;

    private String agentAreaCode;

    private String agentStreetCode;

    private String agentProvName;

    private String agentCityName;

    private String agentAreaName;

    private String agentStreetName;

    private String agentAddress;

    private String agentNationName;

    private String agentNationCode;

    /**
     * ifHaveAgent is a String, unlike the Boolean yes/no flags elsewhere in this class.
     */
    private String ifHaveAgent;

    private String countryPhonePrefix;

    private String agentCountryPhonePrefix;

    private String docAddress;

    private String docConfirmStatus;

    private Boolean applyConfirm;

    private Boolean openDoc;

    private String electronicAddress;

    /**
     * A nullable Integer paired with the electronicAddress string above.
     */
    private Integer electronicAddressType;

    private String address;

    private String citePartyId;

    private String agentCertificateType;

    private String agentTelephone;

    private String certificateType;

    private String contactPhone;

    private Long lawAttachmentId;

    private String personType;

    private Boolean userIsEvaluate;

    private Boolean isLaborDispatch;
}
