/*
 * Holds the request body for saving a judicial-confirmation application book: a case id, the
 * applicant list, the request content, the facts and reasons, area and court codes with names, and
 * optional cause and case-type codes. Swagger annotations describe each field for the API docs.
 * Bean Validation annotations set the input rules, but they take effect only when the object is
 * passed through a validator. The getters and setters expose every field, and equals, hashCode and
 * toString are all built from the same thirteen fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(description = "保存司法确认申请书请求参数")
public class SaveJudicialConfirmBookRequestDTO implements Serializable {

	/**
	 * Fixes the serialized form's version. Changing it makes instances serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = -4206563050922531761L;

	/**
	 * Carries no constraint, so a validator accepts null here.
	 */
	@ApiModelProperty(notes = "司法确认申请书id", example = "344")
	private Long docId;

	/**
	 * The braced message is a key that the validator looks up in a message bundle, not literal
	 * text.
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "33")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	@ApiModelProperty(notes = "申请方", required = true, example = "申请方")
	@NotNull(message = "{applicant.cannot.be.empty}")
	@Valid
	private List<JudicialConfirmPersonnelRequestDTO> personnelList;

	@ApiModelProperty(notes = "请求事项", required = true, example = "请求事项")
	@NotBlank(message = "{request.cannot.be.empty}")
	private String requestContent;

	@ApiModelProperty(notes = "事实和理由", required = true, example = "3")
	@NotBlank(message = "{facts.and.reasons.cannot.be.empty}")
	private String factAndReason;

	/**
	 * Like the three fields after it, this must be non-blank. The code and the name are validated
	 * separately, and nothing checks that they match.
	 */
	@ApiModelProperty(notes = "地区code", required = true, example = "3")
	@NotBlank(message = "{area.code.cannot.be.empty}")
	private String areaCode;

	@ApiModelProperty(notes = "地区名称", required = true, example = "地区名称")
	@NotBlank(message = "{area.name.cannot.be.empty}")
	private String areaName;

	@ApiModelProperty(notes = "受理法院code", required = true, example = "受理法院code")
	@NotBlank(message = "{court.code.cannot.be.empty}")
	private String courtCode;

	@ApiModelProperty(notes = "受理法院名称", required = true, example = "受理法院名称")
	@NotBlank(message = "{court.name.cannot.be.empty}")
	private String courtName;

	/**
	 * This and the three fields after it have no constraint, so they may be null or blank after
	 * validation.
	 */
	@ApiModelProperty(notes = "案由code", example = "110107002015")
	private String causeCode;

	@ApiModelProperty(notes = "案由名称", example = "110107002010")
	private String causeName;

	@ApiModelProperty(notes = "案件类型code", example = "110107002015")
	private String caseTypeCode;

	@ApiModelProperty(notes = "案件类型名称", example = "相邻关系")
	private String caseTypeName;

	public Long getDocId() {
		return docId;
	}

	public Long getCaseId() {
		return caseId;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it also change this object's
	 * state and its hash.
	 */
	public List<JudicialConfirmPersonnelRequestDTO> getPersonnelList() {
		return personnelList;
	}

	public String getRequestContent() {
		return requestContent;
	}

	public String getFactAndReason() {
		return factAndReason;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getCourtCode() {
		return courtCode;
	}

	public String getCourtName() {
		return courtName;
	}

	public String getCauseCode() {
		return causeCode;
	}

	public String getCauseName() {
		return causeName;
	}

	public String getCaseTypeCode() {
		return caseTypeCode;
	}

	public String getCaseTypeName() {
		return caseTypeName;
	}

	public void setDocId(Long docId) {
		this.docId = docId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	/**
	 * Stores the caller's list reference as is.
	 */
	public void setPersonnelList(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
		this.personnelList = personnelList;
	}

	public void setRequestContent(String requestContent) {
		this.requestContent = requestContent;
	}

	public void setFactAndReason(String factAndReason) {
		this.factAndReason = factAndReason;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setCourtCode(String courtCode) {
		this.courtCode = courtCode;
	}

	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}

	public void setCauseCode(String causeCode) {
		this.causeCode = causeCode;
	}

	public void setCauseName(String causeName) {
		this.causeName = causeName;
	}

	public void setCaseTypeCode(String caseTypeCode) {
		this.caseTypeCode = caseTypeCode;
	}

	public void setCaseTypeName(String caseTypeName) {
		this.caseTypeName = caseTypeName;
	}

	/**
	 * Two instances are equal only when all thirteen fields match. Each field is compared with a
	 * null-safe check, so two fields that are both null count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SaveJudicialConfirmBookRequestDTO)) return false;
		final SaveJudicialConfirmBookRequestDTO other = (SaveJudicialConfirmBookRequestDTO) o;
		// Asks the other object whether it accepts this one, so that a subclass overriding
		// canEqual can refuse equality and keep equals symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$docId = this.getDocId();
		final Object other$docId = other.getDocId();
		if (this$docId == null ? other$docId != null : !this$docId.equals(other$docId)) return false;
		final Object this$caseId = this.getCaseId();
		final Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
		final Object this$personnelList = this.getPersonnelList();
		final Object other$personnelList = other.getPersonnelList();
		// List equality checks the elements in order, so the same applicants listed in a different
		// order make the objects unequal.
		if (this$personnelList == null ? other$personnelList != null : !this$personnelList.equals(other$personnelList))
			return false;
		final Object this$requestContent = this.getRequestContent();
		final Object other$requestContent = other.getRequestContent();
		if (this$requestContent == null ? other$requestContent != null : !this$requestContent.equals(other$requestContent))
			return false;
		final Object this$factAndReason = this.getFactAndReason();
		final Object other$factAndReason = other.getFactAndReason();
		if (this$factAndReason == null ? other$factAndReason != null : !this$factAndReason.equals(other$factAndReason))
			return false;
		final Object this$areaCode = this.getAreaCode();
		final Object other$areaCode = other.getAreaCode();
		if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
		final Object this$areaName = this.getAreaName();
		final Object other$areaName = other.getAreaName();
		if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
		final Object this$courtCode = this.getCourtCode();
		final Object other$courtCode = other.getCourtCode();
		if (this$courtCode == null ? other$courtCode != null : !this$courtCode.equals(other$courtCode)) return false;
		final Object this$courtName = this.getCourtName();
		final Object other$courtName = other.getCourtName();
		if (this$courtName == null ? other$courtName != null : !this$courtName.equals(other$courtName)) return false;
		final Object this$causeCode = this.getCauseCode();
		final Object other$causeCode = other.getCauseCode();
		if (this$causeCode == null ? other$causeCode != null : !this$causeCode.equals(other$causeCode)) return false;
		final Object this$causeName = this.getCauseName();
		final Object other$causeName = other.getCauseName();
		if (this$causeName == null ? other$causeName != null : !this$causeName.equals(other$causeName)) return false;
		final Object this$caseTypeCode = this.getCaseTypeCode();
		final Object other$caseTypeCode = other.getCaseTypeCode();
		if (this$caseTypeCode == null ? other$caseTypeCode != null : !this$caseTypeCode.equals(other$caseTypeCode))
			return false;
		final Object this$caseTypeName = this.getCaseTypeName();
		final Object other$caseTypeName = other.getCaseTypeName();
		if (this$caseTypeName == null ? other$caseTypeName != null : !this$caseTypeName.equals(other$caseTypeName))
			return false;
		return true;
	}

	/**
	 * A subclass that adds fields can override this to return false for plain instances of this
	 * class.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SaveJudicialConfirmBookRequestDTO;
	}

	/**
	 * Combines the fields in the same order and set that equals uses, so equal objects always get
	 * equal hashes. A null field contributes 43.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $docId = this.getDocId();
		// Example: with docId null and caseId 33, the result becomes 1*59+43=102 and then
		// 102*59+33=6051.
		result = result * PRIME + ($docId == null ? 43 : $docId.hashCode());
		final Object $caseId = this.getCaseId();
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		final Object $personnelList = this.getPersonnelList();
		result = result * PRIME + ($personnelList == null ? 43 : $personnelList.hashCode());
		final Object $requestContent = this.getRequestContent();
		result = result * PRIME + ($requestContent == null ? 43 : $requestContent.hashCode());
		final Object $factAndReason = this.getFactAndReason();
		result = result * PRIME + ($factAndReason == null ? 43 : $factAndReason.hashCode());
		final Object $areaCode = this.getAreaCode();
		result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
		final Object $areaName = this.getAreaName();
		result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
		final Object $courtCode = this.getCourtCode();
		result = result * PRIME + ($courtCode == null ? 43 : $courtCode.hashCode());
		final Object $courtName = this.getCourtName();
		result = result * PRIME + ($courtName == null ? 43 : $courtName.hashCode());
		final Object $causeCode = this.getCauseCode();
		result = result * PRIME + ($causeCode == null ? 43 : $causeCode.hashCode());
		final Object $causeName = this.getCauseName();
		result = result * PRIME + ($causeName == null ? 43 : $causeName.hashCode());
		final Object $caseTypeCode = this.getCaseTypeCode();
		result = result * PRIME + ($caseTypeCode == null ? 43 : $caseTypeCode.hashCode());
		final Object $caseTypeName = this.getCaseTypeName();
		result = result * PRIME + ($caseTypeName == null ? 43 : $caseTypeName.hashCode());
		// The int arithmetic wraps on overflow, so the result may be negative. That is harmless
		// for hashing.
		return result;
	}

	/**
	 * Prints every field, including the free-text request and facts and each applicant element's
	 * own toString, so a logged instance shows the full submitted content.
	 */
	public String toString() {
		return "SaveJudicialConfirmBookRequestDTO(docId=" + this.getDocId() + ", caseId=" + this.getCaseId() + ", personnelList=" + this.getPersonnelList() + ", requestContent=" + this.getRequestContent() + ", factAndReason=" + this.getFactAndReason() + ", areaCode=" + this.getAreaCode() + ", areaName=" + this.getAreaName() + ", courtCode=" + this.getCourtCode() + ", courtName=" + this.getCourtName() + ", causeCode=" + this.getCauseCode() + ", causeName=" + this.getCauseName() + ", caseTypeCode=" + this.getCaseTypeCode() + ", caseTypeName=" + this.getCaseTypeName() + ")";
	}
}
