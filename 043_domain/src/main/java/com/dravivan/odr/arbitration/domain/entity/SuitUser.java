/*
 * Holds one person in a dispute, either a party or an agent, as a Lombok data object whose
 * getters, setters, equals, hashCode and toString are generated. Two constructors copy fields from
 * request DTOs. The party constructor takes its role from the caller, while the agent constructor
 * fixes the role to AGENT. Both start the user and document-address sync statuses at INIT, and
 * neither sets suitId, which stays null until its setter is called.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.common.enums.HuayuSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAgentUserRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitUserRequestDTO;
import com.dravivan.odr.arbitration.enums.AgentTypeEnums;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 纠纷的用户（当事人 代理人）
 * </p>
 */
@Data
public class SuitUser extends BaseObject implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1095266488715899349L;

    /**
     * Id of the owning dispute; no constructor fills it, so it is null until set.
     */
    private Long suitId;

    /**
     * 对应华宇平台的用户id
     */
    private String thirdUserId;

    /**
     * 用户类型
     */
    private UserTypeEnums userType;

    /**
     * 纠纷用户类型
     */
    private SuitUserTypeEnums suitUserType;

    /**
     * 证件类型
     */
    private CertificateTypeEnums certificateType;

    /**
     * 证件号
     */
    private String certificateNo;

    /**
     * 性别
     */
    private SexEnums sex;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 邮编
     */
    private String postcode;

    /**
     * 户籍地址
     */
    private String permanentAddress;

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 用户名称-当事人|代理人名称
     */
    private String name;

    /**
     * 机构类型
     */
    private String orgType;

    /**
     * 统一社会信用代码
     */
    private String orgCode;

    /**
     * 机构工商注册号
     */
    private String orgRegisterNo;

    /**
     * 机构法定代表人
     */
    private String orgLegalRepresentative;

    /**
     * 当事人才有,父级代理人id
     */
    private Long agentParentUserId;

    /**
     * 代理人参与类型
     */
    private AgentTypeEnums agentType;

    /**
     * 代理人身份
     */
    private String agentIdentity;

    /**
     * 所属律所
     */
    private String lawoffice;

    /**
     * 律师执业证号
     */
    private String lawyerLicenseNo;

    /**
     * 文书送达地址
     */
    private String docAddress;

    /**
     * 当事人同步华宇状态
     */
    private HuayuSyncStatusEnums userSyncStatus;

    /**
     * 当事人文书送达地址同步状态
     */
    private HuayuSyncStatusEnums docAddressSyncStatus;

    /**
     * 对应华宇人与文书送达地址关联的id
     */
    private String thirdDocAddressId;

    /**
     * For parties this comes from the DTO's caseUserId, and for agents from the DTO's agentId, so
     * its meaning depends on suitUserType.
     */
    private Long caseUserId;

    /**
     * 根据纠纷当事人构造
     */
    public SuitUser(SuitUserTypeEnums suitUserType, SuitUserRequestDTO dto) {
        // The role is passed in rather than read from the DTO, so the same DTO shape serves any
        // party role. Agent-only fields such as agentType, lawoffice and lawyerLicenseNo, and
        // agentParentUserId, stay null here.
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
        // A new record has not been pushed to the third-party platform yet, so both statuses start
        // at INIT; thirdUserId and thirdDocAddressId stay null until then.
        this.userSyncStatus = HuayuSyncStatusEnums.INIT;
        this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
        this.caseUserId = dto.getCaseUserId();
    }

    /**
     * 构造代理人
     */
    public SuitUser(SuitAgentUserRequestDTO agent) {
        // Only personal and lawyer fields are copied; userType, the org fields, postcode,
        // addresses and docAddress stay null for agents.
        this.name = agent.getName();
        this.agentType = agent.getAgentType();
        this.certificateType = agent.getCertificateType();
        this.certificateNo = agent.getCertificateNo();
        this.sex = agent.getSex();
        this.mobilePhone = agent.getMobilePhone();
        this.contactPhone = agent.getContactPhone();
        this.lawoffice = agent.getLawoffice();
        this.lawyerLicenseNo = agent.getLawyerLicenseNo();
        // The role is fixed rather than passed in, unlike the party constructor.
        this.suitUserType = SuitUserTypeEnums.AGENT;
        this.userSyncStatus = HuayuSyncStatusEnums.INIT;
        this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
        this.caseUserId = agent.getAgentId();
    }

    /**
     * Declaring other constructors removes Java's implicit default, so this keeps a no-argument
     * form for code that builds an empty instance and fills it through setters.
     */
    public SuitUser() {
    }
}
