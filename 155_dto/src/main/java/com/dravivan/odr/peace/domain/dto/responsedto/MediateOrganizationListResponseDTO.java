/*
 * Flattens an organization record from the user module into one row of a list for choosing a
 * mediation organization. The mapping constructor copies the id, name, type name, mediation code
 * and name, logo and contact fields straight across. It then builds one display address from the
 * province, city and area names, and picks the most specific non-blank region code as addressCode.
 * Every field also has a setter, so callers can fill or override values afterwards; mediatorNumber
 * is set no other way. equals, hashCode and toString read through the getters and cover all eleven
 * fields.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "选择调解机构列表返回值")
public class MediateOrganizationListResponseDTO implements Serializable {
	
	@ApiModelProperty(value = "机构id")
	private Long orgId;
	
	@ApiModelProperty(value = "机构名称")
	private String orgName;
	
	@ApiModelProperty(value = "机构类型")
	private String orgType;
	
	@ApiModelProperty(value = "调解类型代码")
	private String mediateCode;
	
	@ApiModelProperty(value = "调解类型名称")
	private String mediateName;
	
	@ApiModelProperty(value = "机构地址")
	private String address;
	
	@ApiModelProperty(value = "机构地址代码")
	private String addressCode;
	
	/**
	 * The mapping constructor never touches this field, so it stays null until setMediatorNumber
	 * is called.
	 */
	@ApiModelProperty(value = "调解员人数")
	private Integer mediatorNumber;
	
	@ApiModelProperty(value = "机构图标")
	private String logoImgUrl;
	
	@ApiModelProperty(value = "联系人")
	private String contactName;
	
	@ApiModelProperty(value = "联系人电话")
	private String contactPhone;
	
	/**
	 * Expects a non-null source, because the first getter call would otherwise throw
	 * NullPointerException. The address text is built first and may then be replaced by the
	 * detailed address, while the region code is chosen separately, whatever the address text
	 * turned out to be.
	 */
	public MediateOrganizationListResponseDTO(OrganizationResDTO organizationResDTO) {
		this.orgId = organizationResDTO.getId();
		this.orgName = organizationResDTO.getName();
		this.orgType = organizationResDTO.getTypeName();
		this.mediateCode = organizationResDTO.getMediateCode();
		this.mediateName = organizationResDTO.getMediateName();
		this.logoImgUrl = organizationResDTO.getLogoImgUrl();
		this.contactName = organizationResDTO.getContactName();
		this.contactPhone = organizationResDTO.getContactPhone();
		// A city name equal to the literal 市辖区 is left out of the address and the area name is
		// used in its place, so province P with area A gives PA.
		if ("市辖区".equals(organizationResDTO.getCityName())) {
			// Java string concatenation turns a null part into the text null, so a missing area
			// name here yields a value ending in null rather than a shorter one.
			this.address = organizationResDTO.getProvinceName() + organizationResDTO.getAreaName();
		} else {
			// Outside that case the city is appended only when it is non-blank. Province P with a
			// blank city gives just P, while a null province with a blank city gives the text
			// null, which the next check catches.
			this.address = organizationResDTO.getProvinceName()
					+ (StringUtils.isBlank(organizationResDTO.getCityName()) ? "" : organizationResDTO.getCityName());
		}
		// Falls back to the detailed address only when the composed address is blank or exactly
		// the text null and a non-blank detailed address exists; otherwise the composed value is
		// kept.
		if ((StringUtils.isBlank(this.address) || "null".equals(this.address))
				&& StringUtils.isNotBlank(organizationResDTO.getDetailedAddress()))
			this.address = organizationResDTO.getDetailedAddress();
		// Walks from the finest region level to the coarsest: community, street, area, city. The
		// first non-blank code wins, so a blank community code with street code S gives S. If all
		// four are blank, the province code is taken as it is, even when it is blank or null.
		if (StringUtils.isNotBlank(organizationResDTO.getCommunityCode())) {
			this.addressCode = organizationResDTO.getCommunityCode();
		} else if (StringUtils.isNotBlank(organizationResDTO.getStreetCode())) {
			this.addressCode = organizationResDTO.getStreetCode();
		} else if (StringUtils.isNotBlank(organizationResDTO.getAreaCode())) {
			this.addressCode = organizationResDTO.getAreaCode();
		} else if (StringUtils.isNotBlank(organizationResDTO.getCityCode())) {
			this.addressCode = organizationResDTO.getCityCode();
		} else {
			this.addressCode = organizationResDTO.getProvinceCode();
		}
	}
	
	/**
	 * Leaves every field null so the object can be filled entirely through the setters.
	 */
	public MediateOrganizationListResponseDTO() {
		super();
	}

	public Long getOrgId() {
		return orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getOrgType() {
		return orgType;
	}

	public String getMediateCode() {
		return mediateCode;
	}

	public String getMediateName() {
		return mediateName;
	}

	public String getAddress() {
		return address;
	}

	public String getAddressCode() {
		return addressCode;
	}

	public Integer getMediatorNumber() {
		return mediatorNumber;
	}

	public String getLogoImgUrl() {
		return logoImgUrl;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

	public void setMediateCode(String mediateCode) {
		this.mediateCode = mediateCode;
	}

	public void setMediateName(String mediateName) {
		this.mediateName = mediateName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressCode(String addressCode) {
		this.addressCode = addressCode;
	}

	public void setMediatorNumber(Integer mediatorNumber) {
		this.mediatorNumber = mediatorNumber;
	}

	public void setLogoImgUrl(String logoImgUrl) {
		this.logoImgUrl = logoImgUrl;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MediateOrganizationListResponseDTO))
			return false;
		final MediateOrganizationListResponseDTO other = (MediateOrganizationListResponseDTO) o;
		// Asking the other object whether it accepts this one keeps equals symmetric when a
		// subclass overrides canEqual to reject base instances.
		if (!other.canEqual(this))
			return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
			return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
			return false;
		final Object this$orgType = this.getOrgType();
		final Object other$orgType = other.getOrgType();
		if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType))
			return false;
		final Object this$mediateCode = this.getMediateCode();
		final Object other$mediateCode = other.getMediateCode();
		if (this$mediateCode == null ? other$mediateCode != null : !this$mediateCode.equals(other$mediateCode))
			return false;
		final Object this$mediateName = this.getMediateName();
		final Object other$mediateName = other.getMediateName();
		if (this$mediateName == null ? other$mediateName != null : !this$mediateName.equals(other$mediateName))
			return false;
		final Object this$address = this.getAddress();
		final Object other$address = other.getAddress();
		if (this$address == null ? other$address != null : !this$address.equals(other$address))
			return false;
		final Object this$addressCode = this.getAddressCode();
		final Object other$addressCode = other.getAddressCode();
		if (this$addressCode == null ? other$addressCode != null : !this$addressCode.equals(other$addressCode))
			return false;
		final Object this$mediatorNumber = this.getMediatorNumber();
		final Object other$mediatorNumber = other.getMediatorNumber();
		if (this$mediatorNumber == null ? other$mediatorNumber != null
				: !this$mediatorNumber.equals(other$mediatorNumber))
			return false;
		final Object this$logoImgUrl = this.getLogoImgUrl();
		final Object other$logoImgUrl = other.getLogoImgUrl();
		if (this$logoImgUrl == null ? other$logoImgUrl != null : !this$logoImgUrl.equals(other$logoImgUrl))
			return false;
		final Object this$contactName = this.getContactName();
		final Object other$contactName = other.getContactName();
		if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
			return false;
		final Object this$contactPhone = this.getContactPhone();
		final Object other$contactPhone = other.getContactPhone();
		if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof MediateOrganizationListResponseDTO;
	}

	/**
	 * Folds each field's hash into the result by multiplying by 59 and adding it, with 43 for a
	 * null field. It uses the same fields as equals, so equal objects get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $orgType = this.getOrgType();
		result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
		final Object $mediateCode = this.getMediateCode();
		result = result * PRIME + ($mediateCode == null ? 43 : $mediateCode.hashCode());
		final Object $mediateName = this.getMediateName();
		result = result * PRIME + ($mediateName == null ? 43 : $mediateName.hashCode());
		final Object $address = this.getAddress();
		result = result * PRIME + ($address == null ? 43 : $address.hashCode());
		final Object $addressCode = this.getAddressCode();
		result = result * PRIME + ($addressCode == null ? 43 : $addressCode.hashCode());
		final Object $mediatorNumber = this.getMediatorNumber();
		result = result * PRIME + ($mediatorNumber == null ? 43 : $mediatorNumber.hashCode());
		final Object $logoImgUrl = this.getLogoImgUrl();
		result = result * PRIME + ($logoImgUrl == null ? 43 : $logoImgUrl.hashCode());
		final Object $contactName = this.getContactName();
		result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
		final Object $contactPhone = this.getContactPhone();
		result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
		return result;
	}

	/**
	 * Prints every field by name, with null for unset ones.
	 */
	@Override
	public String toString() {
		return "MediateOrganizationListResponseDTO(orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName()
				+ ", orgType=" + this.getOrgType() + ", mediateCode=" + this.getMediateCode() + ", mediateName="
				+ this.getMediateName() + ", address=" + this.getAddress() + ", addressCode=" + this.getAddressCode()
				+ ", mediatorNumber=" + this.getMediatorNumber() + ", logoImgUrl=" + this.getLogoImgUrl()
				+ ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ")";
	}
	
}
