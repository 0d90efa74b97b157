/*
 * Holds one party of a suit as a flat serializable record, filled either from a party request or
 * from an agent request. Lombok's @Data generates the accessors, so fields that neither filling
 * constructor sets, such as suitId, thirdUserId and agentParentUserId, must be set through setters
 * after construction. Both filling constructors start the user and document-address sync statuses
 * at INIT.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.common.enums.HuayuSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAgentUserRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitUserRequestDTO;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;

import java.io.Serializable;

import lombok.Data;

@Data
public class SuitUserSource extends BaseObject implements Serializable {

  private static final long serialVersionUID = 1095266488715899349L;

  private Long suitId;
  private String thirdUserId;
  private UserTypeEnums userType;
  private SuitUserTypeEnums suitUserType;
  private CertificateTypeEnums certificateType;
  private String certificateNo;
  private SexEnums sex;
  private String contactPhone;
  private String postcode;
  private String permanentAddress;
  private String mobilePhone;
  private String name;
  private String orgType;
  private String orgCode;
  private String orgRegisterNo;
  private String orgLegalRepresentative;
  private Long agentParentUserId;
  private String agentType;
  private String agentIdentity;
  private String lawoffice;
  private String lawyerLicenseNo;
  private String docAddress;
  private HuayuSyncStatusEnums userSyncStatus;
  private HuayuSyncStatusEnums docAddressSyncStatus;
  private String thirdDocAddressId;
  private Long caseUserId;
  private String areaCode;
  private String addressName;
  private String docAddressName;
  private String affiliationUnit; // 所属单位
  private String zipCode; // 邮编

  /**
   * Takes the suit user type from the caller rather than from the DTO, and copies the party's
   * personal, organisation and address fields; the agent-only fields (agentType, lawoffice,
   * lawyerLicenseNo) and zipCode stay null.
   */
  public SuitUserSource(SuitUserTypeEnums suitUserType, SuitUserRequestDTO dto) {
    this.userType = dto.getUserType();
    this.suitUserType = suitUserType;
    this.certificateType = dto.getCertificateType();
    this.certificateNo = dto.getCertificateNo();
    this.sex = dto.getSex();
    this.contactPhone = dto.getContactPhone();
    this.postcode = dto.getPostcode();
    this.permanentAddress = dto.getPermanentAddress();
    this.mobilePhone = dto.getMobilePhone();
    this.name = dto.getName();

    this.orgType = dto.getOrgType();
    this.orgCode = dto.getOrgCode();
    this.orgRegisterNo = dto.getOrgRegisterNo();
    this.orgLegalRepresentative = dto.getOrgLegalRepresentative();
    this.docAddress = dto.getDocAddress();
    // Both sync statuses start at INIT here; the agent constructor does the same, while the no-arg
    // constructor leaves them null.
    this.userSyncStatus = HuayuSyncStatusEnums.INIT;
    this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
    this.caseUserId = dto.getCaseUserId();
    this.addressName = dto.getAddressName();
    this.areaCode = dto.getAreaCode();
    this.docAddressName = dto.getDocAddressName();
  }

  /**
   * Fixes the suit user type to AGENT and leaves userType, postcode and the organisation and
   * address fields null, storing the agent's postal code in zipCode instead.
   */
  public SuitUserSource(SuitAgentUserRequestDTO agent) {
    this.name = agent.getName();
    // The agent type is kept as the enum constant's name string, so a request without an agent
    // type throws NullPointerException here.
    this.agentType = agent.getAgentType().name();
    this.certificateType = agent.getCertificateType();
    this.certificateNo = agent.getCertificateNo();
    this.sex = agent.getSex();
    this.mobilePhone = agent.getMobilePhone();
    this.contactPhone = agent.getContactPhone();
    this.lawoffice = agent.getLawoffice();
    this.lawyerLicenseNo = agent.getLawyerLicenseNo();
    this.suitUserType = SuitUserTypeEnums.AGENT;
    this.userSyncStatus = HuayuSyncStatusEnums.INIT;
    this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
    this.zipCode = agent.getZipCode();
    this.affiliationUnit = agent.getAffiliationUnit();
    this.caseUserId = agent.getCaseUserId();
  }

  /**
   * Leaves every field null, including both sync statuses.
   */
  public SuitUserSource() {
    super();
  }

}
