/*
 * Describes a change to an existing mediation room. The case and room ids are required, alongside
 * three optional participant lists: the full meeting list, the people to remove and the people to
 * add. The class only holds the lists side by side. Nothing here checks that they agree, are
 * disjoint or are non-empty. equals, hashCode and toString take all five fields in declaration
 * order, so two requests match only if every list matches element by element.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(description = "创建调解室")
public class UpdateMediationRoomRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "案件id", required = true, example = "2")
	@NotNull(message = "案件id不能为空")
	private String caseId;

	@ApiModelProperty(notes = "参会人员")
	private List<MediationRoomUseRequestDTO> meetingUserList;

	@ApiModelProperty(notes = "房间id", required = true, example = "1")
	@NotNull(message = "房间id不能为空")
	private String roomId;

	/**
	 * Independent of addUserList. The same person may appear in both lists without any check here.
	 */
	@ApiModelProperty(notes = "删除人员")
	private List<MediationRoomUseRequestDTO> deleteUserList;

	@ApiModelProperty(notes = "添加人员")
	private List<MediationRoomUseRequestDTO> addUserList;

	public String getCaseId() {
		return caseId;
	}

	public List<MediationRoomUseRequestDTO> getMeetingUserList() {
		return meetingUserList;
	}

	public String getRoomId() {
		return roomId;
	}

	public List<MediationRoomUseRequestDTO> getDeleteUserList() {
		return deleteUserList;
	}

	public List<MediationRoomUseRequestDTO> getAddUserList() {
		return addUserList;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public void setMeetingUserList(List<MediationRoomUseRequestDTO> meetingUserList) {
		this.meetingUserList = meetingUserList;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public void setDeleteUserList(List<MediationRoomUseRequestDTO> deleteUserList) {
		this.deleteUserList = deleteUserList;
	}

	public void setAddUserList(List<MediationRoomUseRequestDTO> addUserList) {
		this.addUserList = addUserList;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof UpdateMediationRoomRequestDTO)) return false;
		final UpdateMediationRoomRequestDTO other = (UpdateMediationRoomRequestDTO) o;
		// canEqual keeps equality symmetric when a subclass overrides it.
		if (!other.canEqual((Object) this)) return false;
		final Object this$caseId = this.getCaseId();
		final Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
		final Object this$meetingUserList = this.getMeetingUserList();
		final Object other$meetingUserList = other.getMeetingUserList();
		// Each list is compared by List.equals, which is order-sensitive, so the same people
		// listed in another order do not match.
		if (this$meetingUserList == null ? other$meetingUserList != null : !this$meetingUserList.equals(other$meetingUserList)) return false;
		final Object this$roomId = this.getRoomId();
		final Object other$roomId = other.getRoomId();
		if (this$roomId == null ? other$roomId != null : !this$roomId.equals(other$roomId)) return false;
		final Object this$deleteUserList = this.getDeleteUserList();
		final Object other$deleteUserList = other.getDeleteUserList();
		if (this$deleteUserList == null ? other$deleteUserList != null : !this$deleteUserList.equals(other$deleteUserList)) return false;
		final Object this$addUserList = this.getAddUserList();
		final Object other$addUserList = other.getAddUserList();
		if (this$addUserList == null ? other$addUserList != null : !this$addUserList.equals(other$addUserList)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof UpdateMediationRoomRequestDTO;
	}

	@Override
	public int hashCode() {
		// Field position weights the hash, so moving the same people from deleteUserList to
		// addUserList changes it. With all five fields null the result is 1244954382, and larger
		// values wrap silently in int arithmetic.
		final int PRIME = 59;
		int result = 1;
		final Object $caseId = this.getCaseId();
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		final Object $meetingUserList = this.getMeetingUserList();
		result = result * PRIME + ($meetingUserList == null ? 43 : $meetingUserList.hashCode());
		final Object $roomId = this.getRoomId();
		result = result * PRIME + ($roomId == null ? 43 : $roomId.hashCode());
		final Object $deleteUserList = this.getDeleteUserList();
		result = result * PRIME + ($deleteUserList == null ? 43 : $deleteUserList.hashCode());
		final Object $addUserList = this.getAddUserList();
		result = result * PRIME + ($addUserList == null ? 43 : $addUserList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints all three lists in full through their own toString, which can be long for large
		// rooms.
		return "UpdateMediationRoomRequestDTO(caseId=" + this.getCaseId() + ", meetingUserList=" + this.getMeetingUserList() + ", roomId=" + this.getRoomId() + ", deleteUserList=" + this.getDeleteUserList() + ", addUserList=" + this.getAddUserList() + ")";
	}

}
