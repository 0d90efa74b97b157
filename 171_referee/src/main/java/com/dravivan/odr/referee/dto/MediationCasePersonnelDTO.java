/*
 * Carries one party of a mediation case between layers: identity, contact details, region codes
 * and names, document delivery settings, and a parallel set of agent fields plus a list of agent
 * records. Lombok generates the accessors, equals, hashCode and toString, as well as empty and
 * all-field constructors. A hand-written constructor fills a common subset of fields. The class
 * implements Serializable so instances can be written as Java object streams.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import java.util.List;

/**
 * The generated equals and hashCode compare every field, including agentList, so two objects for
 * the same party are unequal if any field, such as id, differs.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationCasePersonnelDTO implements Serializable {
    /**
     * A fixed version id keeps previously serialized instances readable after compatible field
     * changes; altering it makes those streams fail to deserialize.
     */
    private static final long serialVersionUID = 5946545033240232723L;

    private Long id;

    private String caseNum;

    private Long lawCaseId;

    private Long documentId;

    private Long userId;
    /**
     * 申请人/被申请人
     */
    private String caseUserType;

    private String userType;


    private String name;

    private String sex;

    private String phone;

    private String contact;

    private String idCard;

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

    private Integer approvalStatus;

    private Integer approvalAgentStatus;

    private String agentEmail;

    /**
     * Because these are Boolean wrappers, Lombok names the accessors getIsRealName and
     * setIsRealName, and an unset value is null rather than false.
     */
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

    private String ifHaveAgent;

    private String countryPhonePrefix;

    private String agentCountryPhonePrefix;

    private String docAddress;

    private String docConfirmStatus;

    private Boolean applyConfirm;

    private Boolean openDoc;

    private String electronicAddress;

    private Integer electronicAddressType;

    /**
     * The address argument is stored in detailAddress, not in the separate address field, and
     * order is stored in userOrder; every field not assigned here stays null.
     */
    public MediationCasePersonnelDTO(Long userId, String caseUserType, String name, String sex, String phone,
            String idCard, String address, String creditCode, String agentName, String agentSex, String agentPhone,
            String agentIdCard, Integer order) {
        this.userId = userId;
        this.caseUserType = caseUserType;
        this.name = name;
        this.sex = sex;
        this.phone = phone;
        this.idCard = idCard;
        this.detailAddress = address;
        this.creditCode = creditCode;
        this.agentName = agentName;
        this.agentSex = agentSex;
        this.agentPhone = agentPhone;
        this.agentIdCard = agentIdCard;
        this.userOrder = order;
    }

    /**
     * This is distinct from detailAddress; the partial constructor leaves it null.
     */
    private String address;

    private List<MediationCaseAgentPersonnelDTO> agentList;

    private String citePartyId;

    private String agentCertificateType;

    private String agentTelephone;

    private String certificateType;

    private String contactPhone;

    private Long lawAttachmentId;

    private String personType;

    private Boolean userIsEvaluate;

    private String userName;

    private Boolean isLaborDispatch;
}
