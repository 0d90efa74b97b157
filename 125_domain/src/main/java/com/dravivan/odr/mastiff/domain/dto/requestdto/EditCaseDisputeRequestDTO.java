/*
 * Carries the fields for editing a case's dispute: a dispute type code, an address split into
 * province, city, district, street and community codes and names, a free-text address, the dispute
 * description and the appeal. Unlike its sibling DTOs it uses no Lombok, so every accessor and
 * toString are written by hand and must be kept in step when a field is added. Constraints are
 * checked only when a Bean Validation validator is run on the object; the setters store any value,
 * including null or oversized strings.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Extends CaseIdRequestDTO, so the case id and any other inherited fields come from the parent and
 * appear in toString only through super.toString().
 */
@ApiModel(description = "编辑案件纠纷请求参数")
public class EditCaseDisputeRequestDTO extends CaseIdRequestDTO implements Serializable {

	/**
	 * An explicit serialVersionUID keeps serialized instances compatible across recompiles as long
	 * as field changes stay compatible.
	 */
	private static final long serialVersionUID = 5178048524318349272L;

	@NotNull(message = "纠纷类型code不能为空")
	@ApiModelProperty(notes = "纠纷类型code", required = true, example = "MARITAL_INHERITANCE")
	private String disputeTypeCode;

	@NotBlank(message = "省份code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "省份code", required = true, example = "1300000000")
	private String provCode;

	@NotBlank(message = "城市code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "城市code", required = true, example = "130200000000")
	private String cityCode;

	@NotBlank(message = "区code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "区code", required = true, example = "130202000000")
	private String areaCode;

	@NotBlank(message = "街道code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "街道code", required = true, example = "130202002000")
	private String streetCode;

	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "街道code", example = "130202002000")
	private String communityCode;

	@NotBlank(message = "省份名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "省份名称", required = true, example = "河北省")
	private String provName;

	@NotNull(message = "城市名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "城市名称", required = true, example = "唐山市")
	private String cityName;

	@NotBlank(message = "区名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "区名称", required = true, example = "路南区")
	private String areaName;

	@NotBlank(message = "街道名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "街道名称", required = true, example = "10000")
	private String streetName;

	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "社区名称", example = "金山社区")
	private String communityName;

	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "详细地址", example = "友谊街道办事处")
	private String address;

	/**
	 * The free-text fields allow up to 20000 characters, far more than the 255 allowed for the
	 * address parts.
	 */
	@NotBlank(message = "纠纷描述不能为空")
	@Size(max = 20000, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "纠纷描述", required = true, example = "的萨达")
	private String disputeContent;

	@NotBlank(message = "申请诉求不能为空")
	@Size(max = 20000, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "申请诉求", required = true, example = "诉求")
	private String appeal;

	/**
	 * Builds the string by hand and appends the parent's toString after a space, so a new field
	 * shows up here only if it is added by hand.
	 */
	@Override
	public String toString() {
		return "EditCaseDisputeRequestDTO{" + "disputeTypeCode='" + disputeTypeCode + '\'' + ", provCode='" + provCode
				+ '\'' + ", cityCode='" + cityCode + '\'' + ", areaCode='" + areaCode + '\'' + ", streetCode='"
				+ streetCode + '\'' + ", communityCode='" + communityCode + '\'' + ", provName='" + provName + '\''
				+ ", cityName='" + cityName + '\'' + ", areaName='" + areaName + '\'' + ", streetName='" + streetName
				+ '\'' + ", communityName='" + communityName + '\'' + ", address='" + address + '\''
				+ ", disputeContent='" + disputeContent + '\'' + ", appeal='" + appeal + '\'' + '}' + " "
				+ super.toString();
	}

	/**
	 * The setters assign the value as given; no trimming or checking happens until a validator
	 * runs.
	 */
	public void setDisputeTypeCode(String disputeTypeCode) {
		this.disputeTypeCode = disputeTypeCode;
	}

	public void setProvCode(String provCode) {
		this.provCode = provCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setStreetCode(String streetCode) {
		this.streetCode = streetCode;
	}

	public void setCommunityCode(String communityCode) {
		this.communityCode = communityCode;
	}

	public void setProvName(String provName) {
		this.provName = provName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDisputeContent(String disputeContent) {
		this.disputeContent = disputeContent;
	}

	public void setAppeal(String appeal) {
		this.appeal = appeal;
	}

	/**
	 * The getters return the stored reference unchanged, null included.
	 */
	public String getDisputeTypeCode() {
		return disputeTypeCode;
	}

	public String getProvCode() {
		return provCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getStreetCode() {
		return streetCode;
	}

	public String getCommunityCode() {
		return communityCode;
	}

	public String getProvName() {
		return provName;
	}

	public String getCityName() {
		return cityName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getStreetName() {
		return streetName;
	}

	public String getCommunityName() {
		return communityName;
	}

	public String getAddress() {
		return address;
	}

	public String getDisputeContent() {
		return disputeContent;
	}

	public String getAppeal() {
		return appeal;
	}
}
