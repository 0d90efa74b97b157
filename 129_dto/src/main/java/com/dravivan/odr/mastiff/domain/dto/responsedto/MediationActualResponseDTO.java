/*
 * Participant view for a case. One flat bean covers a party, a single agent in agent-prefixed
 * fields, a nested agent list and mediator profile data. Every field is a reference type, so any
 * of them can be null. Lombok @Data builds value equality over all fields, so two instances are
 * equal only when every field matches.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelBriefDTO;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * One person of a case as shown in the case detail: a party (with agent fields) or a mediator
 * (with profile fields).
 */
@Data
@ApiModel(description = "MediationActualResponseDTO")
public class MediationActualResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long userId;

    private String userName;

    private Integer isLaborDispatch;

    private String caseUserType;

    private String userType;

    private String personType;

    private String sex;

    /**
     * certificateType and cardType sit alongside cardTypeName as independent strings; this class
     * holds no mapping between them.
     */
    private String certificateType;

    private String cardType;

    private String cardTypeName;

    private String idCard;

    private String phone;

    /**
     * Several separate phone fields follow; none falls back to another inside this class, so a
     * reader must use the one the filler set.
     */
    private String telephone;

    private String contactPhone;

    private String extraPhone;

    private String sparePhone;

    /**
     * Code fields such as nation and nationality sit next to their Name counterparts; both halves
     * must be filled, because nothing here resolves names from codes.
     */
    private String nation;

    private String nationName;

    private String nationality;

    private String nationalityName;

    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String provName;

    private String cityName;

    private String areaName;

    private String streetName;

    private String address;

    private String docAddress;

    private String creditCode;

    private String corporation;

    private String citePartyId;

    /**
     * approvalStatus is a boxed Integer, while isApprovalWaiting is a separate Boolean; the class
     * does not derive one from the other.
     */
    private Integer approvalStatus;

    private Boolean isApprovalWaiting;

    private Long auditId;

    private MediationCaseAgentPersonnelBriefDTO latestModify;

    private String downloadSign;

    private Long lawAttachmentId;

    private Boolean isFinancialUser;

    private String riskLevel;

    /**
     * The agent-prefixed fields from here on describe one agent, while agentList below can carry
     * several as MediationCaseAgentPersonnelDTO.
     */
    private Long agentId;

    private String agentType;

    private String agentName;

    private String agentSex;

    private String agentCertificateType;

    private String agentIdCard;

    private String agentPhone;

    private String agentTelephone;

    private String agentNationality;

    private String agentNationalityName;

    private String proxyId;

    private String proxyFileId;

    private String proxyFileName;

    private List<MediationCaseAgentPersonnelDTO> agentList;

    /**
     * Mediator profile fields start here: education, company, ability and similar text, all held
     * as strings.
     */
    private String education;

    private String companyName;

    private String ability;

    private String occupation;

    private String experience;

    private String certificate;

    private String headPortraitUrl;

    private String certificateInfo;

    private String caseNum;

    private Long lawCaseId;

    private Long documentId;

    private String contact;

    private String nationCode;

    private String detailAddress;

    private String agentContact;

    private String agentCardTypeName;

    private Integer userOrder;

    private String email;

    private Integer approvalAgentStatus;

    private String agentEmail;

    private Boolean isRealName;

    private Boolean isAgentRealName;

    private String agentCardType;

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
     * ifHaveAgent is a String flag, not a Boolean like isRealName and the other flags.
     */
    private String ifHaveAgent;

    private String countryPhonePrefix;

    private String agentCountryPhonePrefix;

    private String docConfirmStatus;

    private Boolean applyConfirm;

    private Boolean openDoc;

    private String electronicAddress;

    private Integer electronicAddressType;

    private Boolean userIsEvaluate;
}
