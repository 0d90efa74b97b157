/*
 * Names a room and whether the caller acts as its manager, for a request that lists who takes part
 * in that room's conversation. When Bean Validation runs, both fields must be non-null. equals,
 * hashCode and toString all use exactly these two fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "获取调解室对话成员")
public class MediationRoomUserRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "房间id", required = true, example = "2")
	@NotNull(message = "房间id不能为空")
	private Long roomId;

	@ApiModelProperty(notes = "是否是管理员", required = true, example = "true")
	@NotNull(message = "是否是管理员不能为空")
	private Boolean isMaster;

	public Long getRoomId() {
		return roomId;
	}

	public Boolean getIsMaster() {
		return isMaster;
	}

	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}

	public void setIsMaster(Boolean isMaster) {
		this.isMaster = isMaster;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MediationRoomUserRequestDTO)) return false;
		final MediationRoomUserRequestDTO other = (MediationRoomUserRequestDTO) o;
		// The canEqual call makes equality fail against any subclass that overrides canEqual,
		// keeping equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$roomId = this.getRoomId();
		final Object other$roomId = other.getRoomId();
		if (this$roomId == null ? other$roomId != null : !this$roomId.equals(other$roomId)) return false;
		final Object this$isMaster = this.getIsMaster();
		final Object other$isMaster = other.getIsMaster();
		if (this$isMaster == null ? other$isMaster != null : !this$isMaster.equals(other$isMaster)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof MediationRoomUserRequestDTO;
	}

	@Override
	public int hashCode() {
		// Worked example: roomId 2 and isMaster true give (1*59 + 2)*59 + 1231 = 4830, since Long
		// 2 hashes to 2 and Boolean.TRUE to 1231. Both null give (1*59+43)*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $roomId = this.getRoomId();
		result = result * PRIME + ($roomId == null ? 43 : $roomId.hashCode());
		final Object $isMaster = this.getIsMaster();
		result = result * PRIME + ($isMaster == null ? 43 : $isMaster.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "MediationRoomUserRequestDTO(roomId=" + this.getRoomId() + ", isMaster=" + this.getIsMaster() + ")";
	}

}
