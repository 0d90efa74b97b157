/*
 * Holds a case's organization id, main mediator id and list of assisting personnel for an API
 * response, with each field described through Swagger annotations. Values arrive through the
 * three-argument constructor or the setters. Equality and hashing cover all three fields, and the
 * list contributes through its own equals and hashCode.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "案件的机构信息等")
public class GetServiceInfoResponseDTO implements Serializable{

	@ApiModelProperty(notes = "机构ID", example = "1")
	private Long orgId;

	@ApiModelProperty(notes = "调解员ID", example = "32")
	private Long mediatorId;

	/**
	 * The setter stores and the getter returns the same list reference, so changes a caller makes
	 * to that list show up in this object and in its hash.
	 */
	@ApiModelProperty(notes = "协助调解员列表")
	List<PersonnelInfoDTO> mediatorHelpPersonList;

	public Long getOrgId() {
		return orgId;
	}

	public Long getMediatorId() {
		return mediatorId;
	}

	public List<PersonnelInfoDTO> getMediatorHelpPersonList() {
		return mediatorHelpPersonList;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setMediatorId(Long mediatorId) {
		this.mediatorId = mediatorId;
	}

	public void setMediatorHelpPersonList(List<PersonnelInfoDTO> mediatorHelpPersonList) {
		this.mediatorHelpPersonList = mediatorHelpPersonList;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetServiceInfoResponseDTO)) {
			return false;
		}
		GetServiceInfoResponseDTO other = (GetServiceInfoResponseDTO) o;
		// Asking the other object's canEqual lets a subclass that overrides it refuse equality,
		// keeping equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$orgId = this.getOrgId();
		Object other$orgId = other.getOrgId();
		// Boxed Long ids are compared with equals rather than ==, so equal ids in different
		// instances still match; a null matches only null.
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
			return false;
		}
		Object this$mediatorId = this.getMediatorId();
		Object other$mediatorId = other.getMediatorId();
		if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId)) {
			return false;
		}
		Object this$mediatorHelpPersonList = this.getMediatorHelpPersonList();
		Object other$mediatorHelpPersonList = other.getMediatorHelpPersonList();
		// The list comparison delegates to the list's own equals, which for standard lists
		// requires the same elements in the same order.
		if (this$mediatorHelpPersonList == null ? other$mediatorHelpPersonList != null : !this$mediatorHelpPersonList.equals(other$mediatorHelpPersonList)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof GetServiceInfoResponseDTO;
	}

	@Override
	public int hashCode() {
		// Uses the same 59 and 43 scheme as the other response types: with all three fields null
		// the result goes 102, 6061 and ends at 357642.
		int PRIME = 59;
		int result = 1;
		Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		Object $mediatorId = this.getMediatorId();
		result = result * PRIME + ($mediatorId == null ? 43 : $mediatorId.hashCode());
		Object $mediatorHelpPersonList = this.getMediatorHelpPersonList();
		result = result * PRIME + ($mediatorHelpPersonList == null ? 43 : $mediatorHelpPersonList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "GetServiceInfoResponseDTO(orgId=" + this.getOrgId() + ", mediatorId=" + this.getMediatorId() + ", mediatorHelpPersonList=" + this.getMediatorHelpPersonList() + ")";
	}

	public GetServiceInfoResponseDTO() {
	}

	/**
	 * Keeps the passed list reference rather than copying it.
	 */
	public GetServiceInfoResponseDTO(Long orgId, Long mediatorId, List<PersonnelInfoDTO> mediatorHelpPersonList) {
		this.orgId = orgId;
		this.mediatorId = mediatorId;
		this.mediatorHelpPersonList = mediatorHelpPersonList;
	}
}
