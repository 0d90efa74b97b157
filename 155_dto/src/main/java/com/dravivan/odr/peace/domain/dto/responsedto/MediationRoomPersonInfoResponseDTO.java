/*
 * Groups the people in a mediation room into three lists: applicants, respondents and those with
 * no type set. The lists come in through the three-argument constructor or the setters and are
 * stored by reference without copying, so later changes to a passed list show through this object.
 * The list fields have no access modifier, so classes in this package can also read or replace
 * them without the setters. equals and hashCode pass the work to the lists' own equals and
 * hashCode.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "调解室人员类型返回实体类")
public class MediationRoomPersonInfoResponseDTO implements Serializable {

	private static final long serialVersionUID = -4265605114692962519L;

	/**
	 * 申请方
	 */
	@ApiModelProperty(notes = "申请方")
	List<MediationRoomPersonResponseDTO> applicantList;

	/**
	 * 被申请方
	 */
	@ApiModelProperty(notes = "被申请方")
	List<MediationRoomPersonResponseDTO> respondentList;
	
	/**
	 * 未设置类型人员
	 */
	@ApiModelProperty(notes = "未设置类型人员")
	List<MediationRoomPersonResponseDTO> otherList;

	public List<MediationRoomPersonResponseDTO> getApplicantList() {
		return applicantList;
	}

	public List<MediationRoomPersonResponseDTO> getRespondentList() {
		return respondentList;
	}

	public List<MediationRoomPersonResponseDTO> getOtherList() {
		return otherList;
	}

	public void setApplicantList(List<MediationRoomPersonResponseDTO> applicantList) {
		this.applicantList = applicantList;
	}

	public void setRespondentList(List<MediationRoomPersonResponseDTO> respondentList) {
		this.respondentList = respondentList;
	}

	public void setOtherList(List<MediationRoomPersonResponseDTO> otherList) {
		this.otherList = otherList;
	}

	/**
	 * List equality goes element by element and order matters, so the same people in a different
	 * order make two instances unequal. Each element is compared with its own equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MediationRoomPersonInfoResponseDTO))
			return false;
		final MediationRoomPersonInfoResponseDTO other = (MediationRoomPersonInfoResponseDTO) o;
		if (!other.canEqual(this))
			return false;
		final Object this$applicantList = this.getApplicantList();
		final Object other$applicantList = other.getApplicantList();
		if (this$applicantList == null ? other$applicantList != null
				: !this$applicantList.equals(other$applicantList))
			return false;
		final Object this$respondentList = this.getRespondentList();
		final Object other$respondentList = other.getRespondentList();
		if (this$respondentList == null ? other$respondentList != null
				: !this$respondentList.equals(other$respondentList))
			return false;
		final Object this$otherList = this.getOtherList();
		final Object other$otherList = other.getOtherList();
		if (this$otherList == null ? other$otherList != null : !this$otherList.equals(other$otherList))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof MediationRoomPersonInfoResponseDTO;
	}

	/**
	 * All three lists null gives ((1*59+43)*59+43)*59+43 = 357642. An empty list hashes to 1
	 * rather than 43, so null and empty lists differ here, as they do in equals.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $applicantList = this.getApplicantList();
		result = result * PRIME + ($applicantList == null ? 43 : $applicantList.hashCode());
		final Object $respondentList = this.getRespondentList();
		result = result * PRIME + ($respondentList == null ? 43 : $respondentList.hashCode());
		final Object $otherList = this.getOtherList();
		result = result * PRIME + ($otherList == null ? 43 : $otherList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "MediationRoomPersonInfoResponseDTO(applicantList=" + this.getApplicantList() + ", respondentList="
				+ this.getRespondentList() + ", otherList=" + this.getOtherList() + ")";
	}

	public MediationRoomPersonInfoResponseDTO() {
		super();
	}

	/**
	 * Arguments are stored in the order applicant, respondent, other. All three share one type, so
	 * a wrong order compiles and silently puts people in the wrong group.
	 */
	public MediationRoomPersonInfoResponseDTO(List<MediationRoomPersonResponseDTO> applicantList,
			List<MediationRoomPersonResponseDTO> respondentList, List<MediationRoomPersonResponseDTO> otherList) {
		super();
		this.applicantList = applicantList;
		this.respondentList = respondentList;
		this.otherList = otherList;
	}
	
}
