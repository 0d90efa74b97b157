/*
 * Data object describing one party to a suit: their role in the suit, person or organisation type,
 * identity document, phone numbers, addresses and organisation details, along with whatever it
 * inherits from SuitAgentDTO. Plain getters and setters hold most values as unchecked strings, and
 * no call order is required. getOrgTypeName is the exception: it recomputes the label from orgType
 * on every read, so only setOrgType changes what it returns. The Swagger annotations feed the
 * generated API documentation.
 */
package com.dravivan.odr.arbitration.domain.dto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.enums.EnterprisesNatureEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * With default Lombok settings, toString, equals and hashCode read fields through their getters.
 * They therefore call getOrgTypeName, which yields null for an orgType with no matching constant.
 */
@ApiModel(description="当事人信息")
@ToString
@EqualsAndHashCode
public class SuitPartyDTO extends SuitAgentDTO implements Serializable
{
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = -3466258826114417889L;
    
    /**
     * Held as a free string: the setter accepts any value, not only the codes listed in the notes.
     */
    @ApiModelProperty(notes="诉讼用户类型"
    	+ " APPLICANT-申请人"
    	+ " RESPONDENT-被申请人"
    	+ " AGENT-代理人",example="")
    private String suitUserType;
    
    @ApiModelProperty(notes="用户类型" +
        				" NATURAL_PERSON-自然人，" +
        				"JURIDICAL_PERSON-法人，" +
        				"UNINCORPORATED_ORGANIZATION-非法人组织）",example="JURIDICAL_PERSON")
    private String userType;
    
    @ApiModelProperty(notes="用户名字，单位名字",example="张三")
    private String name;
    
    @ApiModelProperty(notes="性别"+
    					" MALE-男"+
    					" FEMALE-女",example="FEMALE")
    private String sex;
    
    @ApiModelProperty(notes="证件类型 "+
    					" ID_CARD-身份证",example="ID_CARD")
    private String certificateType;
   
    @ApiModelProperty(notes="证件号",example="000000199001010000")
    private String certificateNo;
    
    @ApiModelProperty(notes="手机号码",example="13800000000")
    private String mobilePhone;
    
    @ApiModelProperty(notes="联系电话",example="13800000000")
    private String contactPhone;
    
    @ApiModelProperty(notes="常住地址",example="山西省阳泉市城区上站街道")
    private String permanentAddress;
    
    //以下是单位信息
    @ApiModelProperty(notes="单位性质",example="SYDW")
    private String orgType;
    
    /**
     * Because Lombok's equals reads getOrgTypeName and not this field, two instances that differ
     * only in the stored orgTypeName compare equal.
     */
    @ApiModelProperty(notes="单位性质名",example="事业单位")
    private String orgTypeName;
    
    @ApiModelProperty(notes="组织机构代码",example="91000000MA00000000")
    private String orgCode;
    
    @ApiModelProperty(notes="注册登记号",example="91000000MA00000000")
    private String orgRegisterNo;
    
    @ApiModelProperty(notes="法定代表人",example="李四")
    private String orgLegalRepresentative;
    
    @ApiModelProperty(notes="文书送达地址",example="山西省阳泉市城区上站街道")
    private String docAddress;
    
    // derived from orgType; the stored orgTypeName is not returned
    public String getOrgTypeName()
    {
    	// A blank or whitespace-only orgType yields null. Any other value must match an
    	// EnterprisesNatureEnums constant name exactly, including case, or the result is null.
    	try {
    		// The blank check also guards null, which valueOf would reject with a
    		// NullPointerException that the catch below does not handle. Example: orgType null or
    		// "  " returns null before valueOf is reached, while a non-blank code goes to valueOf.
    		return StringUtils.isBlank(this.orgType) ? null : EnterprisesNatureEnums.valueOf(orgType).getName();
    	} catch (IllegalArgumentException e) {
    		// Only an unknown code is absorbed here, so callers get null both for an absent
    		// orgType and for an unrecognised one and cannot tell the two apart.
    		return null;
    	}
    }


	public String getSuitUserType() {
		return suitUserType;
	}


	public String getUserType() {
		return userType;
	}


	public String getName() {
		return name;
	}


	public String getSex() {
		return sex;
	}


	public String getCertificateType() {
		return certificateType;
	}


	public String getCertificateNo() {
		return certificateNo;
	}


	public String getMobilePhone() {
		return mobilePhone;
	}


	public String getContactPhone() {
		return contactPhone;
	}


	public String getPermanentAddress() {
		return permanentAddress;
	}


	/**
	 * Returns the raw code as set, unlike getOrgTypeName, which maps it.
	 */
	public String getOrgType() {
		return orgType;
	}


	public String getOrgCode() {
		return orgCode;
	}


	public String getOrgRegisterNo() {
		return orgRegisterNo;
	}


	public String getOrgLegalRepresentative() {
		return orgLegalRepresentative;
	}


	public String getDocAddress() {
		return docAddress;
	}

	

	public void setSuitUserType(String suitUserType) {
		this.suitUserType = suitUserType;
	}


	public void setUserType(String userType) {
		this.userType = userType;
	}


	public void setName(String name) {
		this.name = name;
	}


	public void setSex(String sex) {
		this.sex = sex;
	}


	public void setCertificateType(String certificateType) {
		this.certificateType = certificateType;
	}


	public void setCertificateNo(String certificateNo) {
		this.certificateNo = certificateNo;
	}


	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}


	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}


	public void setPermanentAddress(String permanentAddress) {
		this.permanentAddress = permanentAddress;
	}


	/**
	 * This setter is the only way to change the result of getOrgTypeName.
	 */
	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}


	/**
	 * The value is stored, but getOrgTypeName never reads it, so it does not affect that getter,
	 * toString or equality.
	 */
	public void setOrgTypeName(String orgTypeName) {
		this.orgTypeName = orgTypeName;
	}


	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}


	public void setOrgRegisterNo(String orgRegisterNo) {
		this.orgRegisterNo = orgRegisterNo;
	}


	public void setOrgLegalRepresentative(String orgLegalRepresentative) {
		this.orgLegalRepresentative = orgLegalRepresentative;
	}


	public void setDocAddress(String docAddress) {
		this.docAddress = docAddress;
	}

	
}
