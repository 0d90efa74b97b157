/*
 * Broad request describing one case user: party identity and contacts, an address as code-name
 * pairs, certificate and nationality data, and an agent given either as flat agent fields or as a
 * list of MediationCaseAgentReqDTO. Both name and userName exist, and nothing here keeps them in
 * step. Registration origin is a RegisterOriginEnum for both user and agent, and the agent's kind
 * appears twice, as the string agentType and the AgentTypeEnum agentUserType.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import java.util.List;
import com.dravivan.odr.referee.enums.AgentTypeEnum;

@Data
@NoArgsConstructor
public class MediationCaseUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private Long agentId;

    private String agentIdCard;

    private String agentName;

    private String agentPhone;

    private RegisterOriginEnum agentRegisterOrigin;

    private String agentSex;

    private String agentType;

    private String areaCode;

    private String areaName;

    private Long caseId;

    private String caseUserType;

    private String cityCode;

    private String cityName;

    private String corporation;

    private String createUser;

    private String creditCode;

    private Long id;

    private String idCard;

    private String name;

    private Integer order;

    private String phone;

    private String provCode;

    private String provName;

    private String sex;

    private String streetCode;

    private String streetName;

    private String updateUser;

    private Long userId;

    private RegisterOriginEnum userRegisterOrigin;

    private String userType;

    private String agentCertificateType;

    private String agentFileId;

    private String agentTelephone;

    private String certificateType;

    private Long citePartyId;

    private String telephone;

    private String userName;

    public MediationCaseUserReqDTO(Long userId, String userName, String caseUserType) {
        this.userId = userId;
        this.userName = userName;
        this.caseUserType = caseUserType;
    }

    private String agentFileName;

    private String contactPhone;

    private List<MediationCaseAgentReqDTO> agentList;

    private String cardType;

    private String nation;

    private String nationality;

    private String personType;

    /**
     * A Boolean wrapper, so null is possible besides true and false; Lombok names its accessors
     * getIsFinancialUser and setIsFinancialUser.
     */
    private Boolean isFinancialUser;

    private String nationalityName;

    private String email;

    private String agentCardType;

    private AgentTypeEnum agentUserType;

    private String agentEmail;

    private String agentBase64File;

    private String agentAddress;

    private String extraPhone;
}
