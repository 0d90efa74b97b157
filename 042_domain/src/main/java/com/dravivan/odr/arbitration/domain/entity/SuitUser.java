/*
 * A case party record for a suit, either a direct party or an agent, holding identity, contact,
 * organisation and delivery-address data plus its sync status toward Huayu. The class-level
 * encryption annotation works with the field-level markers, which flag certificate numbers,
 * phones, addresses and organisation codes. Lombok generates the accessors, equals, hashCode and
 * toString. The party constructor takes its type from the caller, the agent constructor fixes the
 * type to AGENT, and both start the two sync statuses at INIT.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.annotation.EncryptDecryptData;
import com.dravivan.odr.arbitration.annotation.EncryptDecryptField;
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

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from BaseObject.
 */
@EncryptDecryptData
@Data
public class SuitUser extends BaseObject implements Serializable {
	
	
	/**
	 * Fixed so serialized instances stay readable; changing it makes previously serialized copies
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1095266488715899349L;


	/**
     * 诉讼ID
     */
    private Long suitId;
    
    /**
     * 第三方编号
     * 
     * 发起人或被邀请人的guid
     */
    private String thirdUserId;
    
    /**
     * 用户类型。1.发起人;2.被邀请人
     */
    private UserTypeEnums userType;

    /**
     * Separate from userType: it is supplied by the party constructor's caller or set to AGENT by
     * the agent constructor.
     */
    private SuitUserTypeEnums suitUserType;

    /**
     * 证件类型。1.统一社会信用代码;2.身份证;3.护照;4.组织机构代码
     */
    private CertificateTypeEnums certificateType;

    /**
     * 证件号
     */
    @EncryptDecryptField
    private String certificateNo;

    /**
     * 性别。1.男;2.女
     */
    private SexEnums sex;

    /**
     * 联系方式
     */
    @EncryptDecryptField
    private String contactPhone;

    /**
     * 邮政编码
     */
    private String postcode;

    /**
     * 户籍地址
     */
    @EncryptDecryptField
    private String permanentAddress;

    /**
     * 手机号
     */
    @EncryptDecryptField
    private String mobilePhone;

    /**
     * 自然人时为姓名
     */
    private String name;

    /**
     * 组织类型。【自然人类型为空】
     * 字典值：DCT_CASE_ORG_TYPE
     * 1 法人
     * 2 非法人组织
     */
    private String orgType;

    /**
     * 法人和非法人社会信用代码
     */
    @EncryptDecryptField
    private String orgCode;
    /**
     * 法人和非法人社会信用代码
     */
    @EncryptDecryptField
    private String orgRegisterNo;

    /**
     * 法定代表人名
     */
    private String orgLegalRepresentative;

    /**
     * 委托代理人所属用户id。
     * 字段只在委托代理人才有。
     */
    private Long agentParentUserId;

    /**
     * 代理类型。
     * 字典数据：DCT_CASE_AGENT_TYPE
     * 1 法定代表人
     * 2 委托代理人
     * 3 指定代表人
     */
    private String agentType;

    /**
     * 代理身份。
     * 字典数据：DCT_CASE_AGENT_QUALIFICATION
     * 1 律师
     * 2 基层法律工作者
     * 3 当事人近亲属
     * 4 当事人工作人员
     * 5 法律援助机构人员
     * 6 法工委工作人员
     */
    private String agentIdentity;

    /**
     * 律师事务所
     */
    private String lawoffice;

    /**
     * 律师执业证号
     */
    private String lawyerLicenseNo;

    /**
     * 送达地址。自然人时作为户籍地址，法人时作为地址。
     */
    @EncryptDecryptField
    private String docAddress;


    /**
     * 用户同步到华宇状态。0.默认值初始化;1.成功;2.失败
     */
    private HuayuSyncStatusEnums userSyncStatus;

    /**
     * 送达地址同步到华宇状态。0.默认值初始化;1.成功;2.失败
     */
    private HuayuSyncStatusEnums docAddressSyncStatus;

    /**
     * tb_hy_doc_address表id
     */
    private String thirdDocAddressId;
    
    /**
     * dravivan-judicial-casecenter-server中tb_case_suit_person.id
     */
    private Long caseUserId;
    

    /**
     * 送达地址 地区编码
     */
    private String areaCode;

    /**
     * 送达地址 地址名称
     */
    @EncryptDecryptField
    private String addressName;

    /**
     * 送达地址 地址名称('-'拼接)
     */
    @EncryptDecryptField
    private String docAddressName;

    /**
     * 所属单位
     */
    private String affiliationUnit;

    /**
     * 邮编
     */
    private String zipCode;
    
    
    /**
     * Copies party fields from the request, so a null requestDTO throws NullPointerException.
     * suitId, thirdUserId, agentParentUserId and the agent and lawyer fields are left null for the
     * caller to fill.
     */
    public SuitUser(SuitUserTypeEnums type, SuitUserRequestDTO requestDTO) {
		this.userType = requestDTO.getUserType();
		this.suitUserType = type;
		this.certificateType = requestDTO.getCertificateType();
		this.certificateNo = requestDTO.getCertificateNo();
		this.sex = requestDTO.getSex();
		this.contactPhone = requestDTO.getContactPhone();
		this.postcode = requestDTO.getPostcode();
		this.permanentAddress = requestDTO.getPermanentAddress();
		this.mobilePhone = requestDTO.getMobilePhone();
		this.name = requestDTO.getName();
		this.orgType = requestDTO.getOrgType();
		this.orgCode = requestDTO.getOrgCode();
		this.orgRegisterNo = requestDTO.getOrgRegisterNo();
		this.orgLegalRepresentative = requestDTO.getOrgLegalRepresentative();
		this.docAddress = requestDTO.getDocAddress();
		// Both statuses start at INIT, so a freshly built party counts as not yet synced for
		// either the user or its delivery address.
		this.userSyncStatus = HuayuSyncStatusEnums.INIT;
		this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
		this.caseUserId = requestDTO.getCaseUserId();
		this.addressName = requestDTO.getAddressName();
        this.areaCode = requestDTO.getAreaCode();
        this.docAddressName = requestDTO.getDocAddressName();
	}

    /**
     * Needed because declaring the other constructors removes Java's implicit no-argument one.
     */
    public SuitUser() {
	}


	/**
	 * Builds an agent from the agent request; suitId and agentParentUserId are not set here.
	 */
	public SuitUser(SuitAgentUserRequestDTO requestDTO) {
		this.name = requestDTO.getName();
		// Stores the enum constant's name rather than a numeric dictionary code, and throws
		// NullPointerException when the request carries no agent type.
		this.agentType = requestDTO.getAgentType().name();
		this.certificateType = requestDTO.getCertificateType();
		this.certificateNo = requestDTO.getCertificateNo();
		this.sex = requestDTO.getSex();
		this.mobilePhone = requestDTO.getMobilePhone();
		this.contactPhone = requestDTO.getContactPhone();
		this.lawoffice = requestDTO.getLawoffice();
		this.lawyerLicenseNo = requestDTO.getLawyerLicenseNo();
		// Every record made here is an agent, whatever the request holds.
		this.suitUserType = SuitUserTypeEnums.AGENT;
		this.userSyncStatus = HuayuSyncStatusEnums.INIT;
		this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
		// Agents carry zipCode, while the party constructor fills postcode, and this constructor
		// copies no address fields.
		this.zipCode = requestDTO.getZipCode();
		this.affiliationUnit = requestDTO.getAffiliationUnit();
		this.caseUserId = requestDTO.getCaseUserId();
	}

}
