/*
 * Carries two counts for the personal centre, the number of video meetings and the number of
 * mediation rooms. It is a plain holder filled through setters, with equals and hashCode based on
 * both counts and a toString that prints them.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 视频会议数和调解室数量返回体
 */
@ApiModel(value = "个人中心视频会议数和调解室数量返回参")
public class MediationAndVideoCountResponseDTO implements Serializable {

	/**
	 * Fixes the version of the serialized form, so instances written by Java serialization read
	 * back only while this value is unchanged.
	 */
	private static final long serialVersionUID = -2515190568310304589L;

	@ApiModelProperty(value = "视频会议数量")
	private Integer videoMeetingCount;

	@ApiModelProperty(value = "调解室数量")
	private Integer mediationRoomCount;

	public Integer getVideoMeetingCount() {
		return videoMeetingCount;
	}

	public Integer getMediationRoomCount() {
		return mediationRoomCount;
	}

	public void setVideoMeetingCount(Integer videoMeetingCount) {
		this.videoMeetingCount = videoMeetingCount;
	}

	public void setMediationRoomCount(Integer mediationRoomCount) {
		this.mediationRoomCount = mediationRoomCount;
	}

	/**
	 * Two instances are equal when both counts match, and null matches only null. A count of 0
	 * therefore differs from an unset count.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MediationAndVideoCountResponseDTO))
			return false;
		final MediationAndVideoCountResponseDTO other = (MediationAndVideoCountResponseDTO) o;
		if (!other.canEqual(this))
			return false;
		final Object this$videoMeetingCount = this.getVideoMeetingCount();
		final Object other$videoMeetingCount = other.getVideoMeetingCount();
		if (this$videoMeetingCount == null ? other$videoMeetingCount != null
				: !this$videoMeetingCount.equals(other$videoMeetingCount))
			return false;
		final Object this$mediationRoomCount = this.getMediationRoomCount();
		final Object other$mediationRoomCount = other.getMediationRoomCount();
		if (this$mediationRoomCount == null ? other$mediationRoomCount != null
				: !this$mediationRoomCount.equals(other$mediationRoomCount))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof MediationAndVideoCountResponseDTO;
	}

	/**
	 * With both counts null the result is (1*59+43)*59+43 = 6061. Changing either count after the
	 * object is stored in a hash-based collection changes this value.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $videoMeetingCount = this.getVideoMeetingCount();
		result = result * PRIME + ($videoMeetingCount == null ? 43 : $videoMeetingCount.hashCode());
		final Object $mediationRoomCount = this.getMediationRoomCount();
		result = result * PRIME + ($mediationRoomCount == null ? 43 : $mediationRoomCount.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "MediationAndVideoCountResponseDTO(videoMeetingCount=" + this.getVideoMeetingCount()
				+ ", mediationRoomCount=" + this.getMediationRoomCount() + ")";
	}

}
