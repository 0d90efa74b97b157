/*
 * Carries the data a client sends to edit a case's dispute details: a case id, a dispute type
 * constant, a region path of province, city, district, street and community codes and names, a
 * free-text address, the dispute description, the appeal, and optional judge, clerk and
 * case-involvement text. Required values are enforced only by the javax.validation constraints,
 * and only when a validator runs on the object; the Swagger annotations just describe the fields
 * in generated API docs. Apart from plain accessors, the class has equals, hashCode and toString,
 * and all three read the same eighteen fields through the getters. A new field therefore has to be
 * added to all three, or equal objects could hash differently.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(description = "编辑案件纠纷请求参数")
public class EditCaseDisputeRequestDTO implements Serializable {
    /**
     * Serialization checks this fixed value, so instances stay compatible across builds while it
     * is unchanged; changing it makes older serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5178048524318349272L;
    @ApiModelProperty(notes = "案件id", required = true, example = "10000")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    @Min(value = 1, message = "值非法")
    private Long caseId;
    /**
     * Only null is checked here, because any value that binds to this field is already one of the
     * enum's constants.
     */
    @ApiModelProperty(notes = "纠纷类型code", required = true, example = "NETWORK_COPYRIGHT_NEIGHBORINGRIGHT")
    @NotNull(message = "{mastiff.disputeTypeCodeNotBlank}")
    private DisputeTypeEnum disputeTypeCode;
    @ApiModelProperty(notes = "省份code", required = true, example = "1300000000")
    @NotBlank(message = "{mastiff.provCodeNotBlank}")
    private String provCode;
    @ApiModelProperty(notes = "城市code", required = true, example = "130200000000")
    @NotBlank(message = "{mastiff.cityCodeNotBlank}")
    private String cityCode;
    @ApiModelProperty(notes = "区code", required = true, example = "130202000000")
    @NotBlank(message = "{mastiff.areaCodeNotBlank}")
    private String areaCode;
    /**
     * No constraint, so null and blank values pass; required = false only affects the docs.
     * streetCode, communityCode, streetName, communityName, address, handleJudge and clerk are
     * likewise unchecked.
     */
    @ApiModelProperty(notes = "街道code", required = false, example = "130202002000")
    private String streetCode;
    @ApiModelProperty(notes = "街道code", example = "130202002000")
    private String communityCode;
    @ApiModelProperty(notes = "省份名称", required = true, example = "河北省")
    @NotBlank(message = "{mastiff.provNameNotBlank}")
    private String provName;
    @ApiModelProperty(notes = "城市名称", required = true, example = "唐山市")
    @NotNull(message = "{mastiff.cityNameNotBlank}")
    private String cityName;
    @ApiModelProperty(notes = "区名称", required = true, example = "路南区")
    @NotBlank(message = "{mastiff.areaNameNotBlank}")
    private String areaName;
    @ApiModelProperty(notes = "街道名称", required = false, example = "10000")
    private String streetName;
    @ApiModelProperty(notes = "社区名称", example = "金山社区")
    private String communityName;
    @ApiModelProperty(notes = "详细地址", example = "友谊街道办事处")
    private String address;
    @ApiModelProperty(notes = "纠纷描述", required = true, example = "的萨达")
    @NotBlank(message = "{mastiff.disputeContentNotBlank}")
    private String disputeContent;
    @ApiModelProperty(notes = "申请诉求", required = true, example = "诉求")
    @NotBlank(message = "{mastiff.appealNotBlank}")
    private String appeal;
    @ApiModelProperty(notes = "办案法官", required = false, example = "某某")
    private String handleJudge;
    @ApiModelProperty(notes = "书记员", required = false, example = "某某")
    private String clerk;
    /**
     * Unconstrained, and may be null; EditCaseExtraRequestDTO carries a field with the same name
     * and type.
     */
    @ApiModelProperty(notes = "案件涉及")
    private String caseInvolve;

	/**
	 * Getters hand back the stored reference with no defaulting or trimming. equals, hashCode and
	 * toString read through them, so a subclass that overrides a getter also changes those
	 * results.
	 */
	public Long getCaseId(){return caseId;}
	public DisputeTypeEnum getDisputeTypeCode(){return disputeTypeCode;}
	public String getProvCode(){return provCode;}
	public String getCityCode(){return cityCode;}
	public String getAreaCode(){return areaCode;}
	public String getStreetCode(){return streetCode;}
	public String getCommunityCode(){return communityCode;}
	public String getProvName(){return provName;}
	public String getCityName(){return cityName;}
	public String getAreaName(){return areaName;}
	public String getStreetName(){return streetName;}
	public String getCommunityName(){return communityName;}
	public String getAddress(){return address;}
	public String getDisputeContent(){return disputeContent;}
	public String getAppeal(){return appeal;}
	public String getHandleJudge(){return handleJudge;}
	public String getClerk(){return clerk;}
	public String getCaseInvolve(){return caseInvolve;}

	/**
	 * Setters store values without checking them, so an object can be made invalid, for example
	 * with setCaseId(0L), until a validator runs.
	 */
	public void setCaseId(Long caseId) { this.caseId = caseId; }
	public void setDisputeTypeCode(DisputeTypeEnum disputeTypeCode) { this.disputeTypeCode = disputeTypeCode; }
	public void setProvCode(String provCode) { this.provCode = provCode; }
	public void setCityCode(String cityCode) { this.cityCode = cityCode; }
	public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
	public void setStreetCode(String streetCode) { this.streetCode = streetCode; }
	public void setCommunityCode(String communityCode) { this.communityCode = communityCode; }
	public void setProvName(String provName) { this.provName = provName; }
	public void setCityName(String cityName) { this.cityName = cityName; }
	public void setAreaName(String areaName) { this.areaName = areaName; }
	public void setStreetName(String streetName) { this.streetName = streetName; }
	public void setCommunityName(String communityName) { this.communityName = communityName; }
	public void setAddress(String address) { this.address = address; }
	public void setDisputeContent(String disputeContent) { this.disputeContent = disputeContent; }
	public void setAppeal(String appeal) { this.appeal = appeal; }
	public void setHandleJudge(String handleJudge) { this.handleJudge = handleJudge; }
	public void setClerk(String clerk) { this.clerk = clerk; }
	public void setCaseInvolve(String caseInvolve) { this.caseInvolve = caseInvolve; }

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EditCaseDisputeRequestDTO)) return false;
		final EditCaseDisputeRequestDTO other = (EditCaseDisputeRequestDTO) o;
		// Asking the other object lets a subclass whose canEqual accepts only its own type refuse
		// the match, so a.equals(b) and b.equals(a) agree.
		if (!other.canEqual((Object) this)) return false;
		final Object this$caseId = this.getCaseId();
		final Object other$caseId = other.getCaseId();
		// Long.equals compares values, so two distinct Long objects holding 10000 match.
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
		final Object this$disputeTypeCode = this.getDisputeTypeCode();
		final Object other$disputeTypeCode = other.getDisputeTypeCode();
		if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals(other$disputeTypeCode)) return false;
		final Object this$provCode = this.getProvCode();
		final Object other$provCode = other.getProvCode();
		if (this$provCode == null ? other$provCode != null : !this$provCode.equals(other$provCode)) return false;
		final Object this$cityCode = this.getCityCode();
		final Object other$cityCode = other.getCityCode();
		if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
		final Object this$areaCode = this.getAreaCode();
		final Object other$areaCode = other.getAreaCode();
		if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
		final Object this$streetCode = this.getStreetCode();
		final Object other$streetCode = other.getStreetCode();
		if (this$streetCode == null ? other$streetCode != null : !this$streetCode.equals(other$streetCode)) return false;
		final Object this$communityCode = this.getCommunityCode();
		final Object other$communityCode = other.getCommunityCode();
		if (this$communityCode == null ? other$communityCode != null : !this$communityCode.equals(other$communityCode)) return false;
		final Object this$provName = this.getProvName();
		final Object other$provName = other.getProvName();
		if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName)) return false;
		final Object this$cityName = this.getCityName();
		final Object other$cityName = other.getCityName();
		if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) return false;
		final Object this$areaName = this.getAreaName();
		final Object other$areaName = other.getAreaName();
		if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
		final Object this$streetName = this.getStreetName();
		final Object other$streetName = other.getStreetName();
		if (this$streetName == null ? other$streetName != null : !this$streetName.equals(other$streetName)) return false;
		final Object this$communityName = this.getCommunityName();
		final Object other$communityName = other.getCommunityName();
		if (this$communityName == null ? other$communityName != null : !this$communityName.equals(other$communityName)) return false;
		final Object this$address = this.getAddress();
		final Object other$address = other.getAddress();
		if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
		final Object this$disputeContent = this.getDisputeContent();
		final Object other$disputeContent = other.getDisputeContent();
		if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent)) return false;
		final Object this$appeal = this.getAppeal();
		final Object other$appeal = other.getAppeal();
		if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) return false;
		final Object this$handleJudge = this.getHandleJudge();
		final Object other$handleJudge = other.getHandleJudge();
		if (this$handleJudge == null ? other$handleJudge != null : !this$handleJudge.equals(other$handleJudge)) return false;
		final Object this$clerk = this.getClerk();
		final Object other$clerk = other.getClerk();
		if (this$clerk == null ? other$clerk != null : !this$clerk.equals(other$clerk)) return false;
		final Object this$caseInvolve = this.getCaseInvolve();
		final Object other$caseInvolve = other.getCaseInvolve();
		if (this$caseInvolve == null ? other$caseInvolve != null : !this$caseInvolve.equals(other$caseInvolve)) return false;
		return true;
	}

	/**
	 * A subclass that overrides this to test for its own type stops being equal to plain instances
	 * of this class.
	 */
	protected boolean canEqual(final Object other) { return other instanceof EditCaseDisputeRequestDTO; }

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $caseId = this.getCaseId();
		// Long hashes as (int)(value ^ (value >>> 32)), so caseId 10000 contributes 10000 and the
		// first step gives 1*59+10000 = 10059.
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		final Object $disputeTypeCode = this.getDisputeTypeCode();
		// Enum.hashCode is identity-based, so this term, and the total, can differ between JVM
		// runs. The result is therefore fit for in-process hash collections but not as a persisted
		// key.
		result = result * PRIME + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
		final Object $provCode = this.getProvCode();
		result = result * PRIME + ($provCode == null ? 43 : $provCode.hashCode());
		final Object $cityCode = this.getCityCode();
		result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
		final Object $areaCode = this.getAreaCode();
		result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
		final Object $streetCode = this.getStreetCode();
		result = result * PRIME + ($streetCode == null ? 43 : $streetCode.hashCode());
		final Object $communityCode = this.getCommunityCode();
		result = result * PRIME + ($communityCode == null ? 43 : $communityCode.hashCode());
		final Object $provName = this.getProvName();
		result = result * PRIME + ($provName == null ? 43 : $provName.hashCode());
		final Object $cityName = this.getCityName();
		result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
		final Object $areaName = this.getAreaName();
		result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
		final Object $streetName = this.getStreetName();
		result = result * PRIME + ($streetName == null ? 43 : $streetName.hashCode());
		final Object $communityName = this.getCommunityName();
		result = result * PRIME + ($communityName == null ? 43 : $communityName.hashCode());
		final Object $address = this.getAddress();
		result = result * PRIME + ($address == null ? 43 : $address.hashCode());
		final Object $disputeContent = this.getDisputeContent();
		result = result * PRIME + ($disputeContent == null ? 43 : $disputeContent.hashCode());
		final Object $appeal = this.getAppeal();
		result = result * PRIME + ($appeal == null ? 43 : $appeal.hashCode());
		final Object $handleJudge = this.getHandleJudge();
		result = result * PRIME + ($handleJudge == null ? 43 : $handleJudge.hashCode());
		final Object $clerk = this.getClerk();
		result = result * PRIME + ($clerk == null ? 43 : $clerk.hashCode());
		final Object $caseInvolve = this.getCaseInvolve();
		result = result * PRIME + ($caseInvolve == null ? 43 : $caseInvolve.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "EditCaseDisputeRequestDTO(caseId=" + this.getCaseId() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", provCode=" + this.getProvCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", streetCode=" + this.getStreetCode() + ", communityCode=" + this.getCommunityCode() + ", provName=" + this.getProvName() + ", cityName=" + this.getCityName() + ", areaName=" + this.getAreaName() + ", streetName=" + this.getStreetName() + ", communityName=" + this.getCommunityName() + ", address=" + this.getAddress() + ", disputeContent=" + this.getDisputeContent() + ", appeal=" + this.getAppeal() + ", handleJudge=" + this.getHandleJudge() + ", clerk=" + this.getClerk() + ", caseInvolve=" + this.getCaseInvolve() + ")";
	}
}
