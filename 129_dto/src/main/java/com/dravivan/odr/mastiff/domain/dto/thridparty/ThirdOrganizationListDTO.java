/*
 * Flattens an organization record from the user service into one row of an organization list for
 * API responses. The constructor copies the id, name, type name, mediation code and name, logo and
 * contact fields as they are, and derives two fields: an address string joined from region names
 * and a single region code taken from the most specific level that is filled in. The no-arg
 * constructor and setters let a caller build a row field by field, and mediatorNumber can only be
 * filled that way. equals, hashCode and toString cover all eleven fields in declaration order, and
 * canEqual keeps equality symmetric when subclasses are involved.
 */
package com.dravivan.odr.mastiff.domain.dto.thridparty;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("选择调解机构列表返回值")
public class ThirdOrganizationListDTO implements Serializable {

    /**
     * Every line dereferences the argument, so it must not be null. Name parts are joined with
     * plain string concatenation and no separator or trimming.
     */
    public ThirdOrganizationListDTO(OrganizationResDTO organizationResDTO) {
        this.orgId = organizationResDTO.getId();
        this.orgName = organizationResDTO.getName();
        this.orgType = organizationResDTO.getTypeName();
        this.mediateCode = organizationResDTO.getMediateCode();
        this.mediateName = organizationResDTO.getMediateName();
        this.logoImgUrl = organizationResDTO.getLogoImgUrl();
        this.contactName = organizationResDTO.getContactName();
        this.contactPhone = organizationResDTO.getContactPhone();
        // The literal is compared first, so a null city name takes the else branch instead of
        // throwing. On a match, the area name follows the province in place of the city name; for
        // example, province "P" and area "Q" give "PQ".
        if ("市辖区".equals(organizationResDTO.getCityName())) {
            this.address = organizationResDTO.getProvinceName() + organizationResDTO.getAreaName();
        } else {
            // Otherwise the city name follows the province directly; for example, "P" and "C" give
            // "PC".
            this.address = organizationResDTO.getProvinceName() + organizationResDTO.getCityName();
        }
        // Takes the first code that passes isNotBlank, from most to least specific: community,
        // street, area, then city. For example, a blank community and street with area code "X"
        // yield "X" even when city and province codes are set.
        if (StringUtils.isNotBlank(organizationResDTO.getCommunityCode())) {
            this.addressCode = organizationResDTO.getCommunityCode();
        } else if (StringUtils.isNotBlank(organizationResDTO.getStreetCode())) {
            this.addressCode = organizationResDTO.getStreetCode();
        } else if (StringUtils.isNotBlank(organizationResDTO.getAreaCode())) {
            this.addressCode = organizationResDTO.getAreaCode();
        } else if (StringUtils.isNotBlank(organizationResDTO.getCityCode())) {
            this.addressCode = organizationResDTO.getCityCode();
        } else {
            // The province code is the fallback and gets no blank check, so addressCode is null or
            // blank when every level is.
            this.addressCode = organizationResDTO.getProvinceCode();
        }
    }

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
     * The copying constructor does not touch this field, so it stays null until setMediatorNumber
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
     * Leaves every field null, so callers must fill the row through the setters.
     */
    public ThirdOrganizationListDTO() {
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getOrgType() {
        return this.orgType;
    }

    public String getMediateCode() {
        return this.mediateCode;
    }

    public String getMediateName() {
        return this.mediateName;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAddressCode() {
        return this.addressCode;
    }

    public Integer getMediatorNumber() {
        return this.mediatorNumber;
    }

    public String getLogoImgUrl() {
        return this.logoImgUrl;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactPhone() {
        return this.contactPhone;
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

    /**
     * Returns true only when the other object is this type, its canEqual accepts this object, and
     * all eleven fields match. Two nulls count as a match, and a null never matches a non-null
     * value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThirdOrganizationListDTO)) return false;
        final ThirdOrganizationListDTO other = (ThirdOrganizationListDTO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$orgType = this.getOrgType();
        final Object other$orgType = other.getOrgType();
        if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) return false;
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
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$addressCode = this.getAddressCode();
        final Object other$addressCode = other.getAddressCode();
        if (this$addressCode == null ? other$addressCode != null : !this$addressCode.equals(other$addressCode))
            return false;
        final Object this$mediatorNumber = this.getMediatorNumber();
        final Object other$mediatorNumber = other.getMediatorNumber();
        if (this$mediatorNumber == null ? other$mediatorNumber != null : !this$mediatorNumber.equals(other$mediatorNumber))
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

    /**
     * A subclass that adds its own fields should override this along with equals, so that
     * instances of this class and the subclass do not compare equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ThirdOrganizationListDTO;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields that equals compares, with multiplier 59 and 43 standing in
        // for null, so equal rows hash alike. For example, a null orgId turns result 1 into
        // 1*59+43 = 102. Overflow simply wraps.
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

    @Override
    public String toString() {
        // Prints every field, including contact name and phone, so anything that logs this string
        // records those values.
        return "ThirdOrganizationListDTO(orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgType=" + this.getOrgType() + ", mediateCode=" + this.getMediateCode() + ", mediateName=" + this.getMediateName() + ", address=" + this.getAddress() + ", addressCode=" + this.getAddressCode() + ", mediatorNumber=" + this.getMediatorNumber() + ", logoImgUrl=" + this.getLogoImgUrl() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ")";
    }
}
