/*
 * Carries one case participant for saving: identity, contact and region fields, the participant's
 * role and type as enums, and agent data both as flat fields prefixed with agent and as a nested
 * agentList.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "SaveCaseUserRequestDTO")
public class SaveCaseUserRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Enum-typed fields bind only from known constant names; under Jackson's defaults, an
     * unrecognized value fails deserialization.
     */
    private UserTypeEnum userType;

    private CaseUserTypeEnum caseUserType;

    private String userName;

    private String corporation;

    private String phone;

    private Long userId;

    private CertificatesTypeEnum certificateType;

    private String idCard;

    /**
     * The flat agent fields describe a single agent, while agentList can hold several; nothing
     * here keeps the two in agreement.
     */
    private String agentPhone;

    private String agentName;

    private CertificatesTypeEnum agentCertificateType;

    private String agentIdCard;

    private Long agentId;

    private RegisterOriginEnum agentRegisterOrigin;

    /**
     * Card type exists both as the enum certificateType and as the string cardType, and the same
     * holds for the agent; each pair is two independent fields.
     */
    private String cardType;

    private String provCode;

    private String provName;

    private String cityCode;

    private String cityName;

    private String areaCode;

    private String areaName;

    private String streetCode;

    private String streetName;

    private String nation;

    private String nationality;

    private String address;

    private String telephone;

    /**
     * citePartyId is a Long here but a String in PartyV3.
     */
    private Long citePartyId;

    private UserSexEnum sex;

    private List<SaveCaseAgentRequestDTO> agentList;

    private String personType;

    /**
     * This is a boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean isFinancialUser;

    private String creditCode;

    private String nationalityName;

    private RegisterOriginEnum userRegisterOrigin;

    /**
     * order is a boxed Integer; nothing here checks its range or its uniqueness.
     */
    private Integer order;

    private Long caseId;

    private Long id;

    private String email;

    private String agentCardType;

    private AgentTypeEnum agentUserType;

    private String agentFileId;

    private String agentEmail;

    private UserSexEnum agentSex;

    /**
     * agentBase64File, agentFileId and agentFileName are separate strings; none is derived from
     * another here.
     */
    private String agentBase64File;

    private String agentAddress;

    private String agentTelephone;

    private String extraPhone;

    private String agentFileName;

    private String contactPhone;
}
