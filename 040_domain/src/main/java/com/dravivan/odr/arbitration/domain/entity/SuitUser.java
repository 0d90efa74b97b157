/*
 * Holds one party of a suit, either a submitting user or an agent, and is filled from one of two
 * request DTOs by its constructors. Lombok generates the accessors, toString, and equals/hashCode;
 * equals/hashCode compare only the fields declared here and ignore those inherited from
 * BaseObject. Both constructors start the user and delivery-address sync statuses at INIT. The
 * no-argument constructor leaves every field null.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAgentUserRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitUserRequestDTO;
import com.dravivan.odr.arbitration.enums.AgentTypeEnums;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.HuayuSyncStatusEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.arbitration.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 类功能描述：案件提交人信息 内外联通用户同步过去的
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class SuitUser extends BaseObject implements Serializable {

    /**
     * Fixed version identifier used by Java serialization, since the class implements
     * Serializable.
     */
    private final static long serialVersionUID = 1095266488715899349L;

    /**
     * Neither constructor assigns suitId or thirdUserId, so both stay null until they are set
     * through the generated setters.
     */
    private Long suitId;

    /**
     * 内外联用户ID
     */
    private String thirdUserId;

    /**
     * 用户类型
     */
    private UserTypeEnums userType;

    /**
     * 提交用户类型
     */
    private SuitUserTypeEnums suitUserType;

    /**
     * 证件类型，见CertificateTypeEnums
     */
    private CertificateTypeEnums certificateType;

    /**
     * 证件号 如userType为user，此字段为身份证号，如userType为org,此字段为营业执照号码
     */
    private String certificateNo;

    /**
     * 证件性别
     */
    private SexEnums sex;

    /**
     * 固定电话
     */
    private String contactPhone;

    /**
     * 邮政编码
     */
    private String postcode;

    /**
     * 身份证上的家庭住址
     */
    private String permanentAddress;

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 用户名称
     */
    private String name;

    /**
     * 有机构类型代码
     */
    private String orgType;

    /**
     * 组织机构代码
     */
    private String orgCode;

    /**
     * 工商注册号
     */
    private String orgRegisterNo;

    /**
     * 法定代表人 ，机构信息，非代理人信息
     */
    private String orgLegalRepresentative;

    /**
     * 代理人上级用户ID
     */
    private Long agentParentUserId;

    /**
     * 代理人类型
     */
    private AgentTypeEnums agentType;

    /**
     * 代理人身份
     */
    private String agentIdentity;

    /**
     * 代理人律所、所在机构（主要针对律师等）
     */
    private String lawoffice;

    /**
     * 代理人律师执照编号
     */
    private String lawyerLicenseNo;

    /**
     * 送达地址
     */
    private String docAddress;

    /**
     * 用户信息同步状态
     */
    private HuayuSyncStatusEnums userSyncStatus;

    /**
     * 送达地址同步状态
     */
    private HuayuSyncStatusEnums docAddressSyncStatus;

    /**
     * 第三方送达地址ID
     */
    private String thirdDocAddressId;

    /**
     * 案件用户ID
     */
    private Long caseUserId;

    /**
     * The role comes from the caller rather than the DTO, so one request DTO can be stored under
     * whichever SuitUserTypeEnums value is passed. The agent-only fields (agentType,
     * agentIdentity, lawoffice, lawyerLicenseNo, agentParentUserId) stay null here.
     */
    public SuitUser(SuitUserTypeEnums suitUserType, SuitUserRequestDTO suitUserRequestDTO) {
        this.userType = suitUserRequestDTO.getUserType();
        this.suitUserType = suitUserType;
        this.certificateType = suitUserRequestDTO.getCertificateType();
        this.certificateNo = suitUserRequestDTO.getCertificateNo();
        this.sex = suitUserRequestDTO.getSex();
        this.contactPhone = suitUserRequestDTO.getContactPhone();
        this.postcode = suitUserRequestDTO.getPostcode();
        this.permanentAddress = suitUserRequestDTO.getPermanentAddress();
        this.mobilePhone = suitUserRequestDTO.getMobilePhone();
        this.name = suitUserRequestDTO.getName();
        this.orgType = suitUserRequestDTO.getOrgType();
        this.orgCode = suitUserRequestDTO.getOrgCode();
        this.orgRegisterNo = suitUserRequestDTO.getOrgRegisterNo();
        this.orgLegalRepresentative = suitUserRequestDTO.getOrgLegalRepresentative();
        this.docAddress = suitUserRequestDTO.getDocAddress();
        // A new record starts both statuses at INIT, whatever the DTO holds.
        this.userSyncStatus = HuayuSyncStatusEnums.INIT;
        this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
        // Only this constructor copies caseUserId. The agent constructor leaves it null.
        this.caseUserId = suitUserRequestDTO.getCaseUserId();
    }

    /**
     * Builds an agent party from a subset of the DTO's data. userType, postcode, permanentAddress,
     * docAddress, the org fields, agentIdentity, agentParentUserId and caseUserId are not copied
     * and stay null.
     */
    public SuitUser(SuitAgentUserRequestDTO agent) {
        this.name = agent.getName();
        this.agentType = agent.getAgentType();
        this.certificateType = agent.getCertificateType();
        this.certificateNo = agent.getCertificateNo();
        this.sex = agent.getSex();
        this.mobilePhone = agent.getMobilePhone();
        this.contactPhone = agent.getContactPhone();
        this.lawoffice = agent.getLawoffice();
        this.lawyerLicenseNo = agent.getLawyerLicenseNo();
        // The role is always AGENT for this constructor. Unlike the other constructor, no
        // caller-supplied type is taken.
        this.suitUserType = SuitUserTypeEnums.AGENT;
        this.userSyncStatus = HuayuSyncStatusEnums.INIT;
        this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
    }

}
