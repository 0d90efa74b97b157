/*
 * Carries the result of sending protocols back to the caller. It holds a list of protocol ids and
 * a launch-sign string, both set and read through plain accessors, and equals, hashCode and
 * toString are built from those two values via the getters.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "发送协议返回实体")
public class BigSendProtocolBookResponseDTO implements Serializable {

	/**
	 * Fixes the serial version so Java serialization does not derive one from the class layout;
	 * the same number is used in CaseAdviceResponseDTO.
	 */
	private static final long serialVersionUID = -3039332321262062269L;

	@ApiModelProperty(notes = "协议id集合", example = "[3,5,6]")
	private List<Long> protocolIds;

	@ApiModelProperty(notes = "二维码地址")
	private String launchSign;

	public List<Long> getProtocolIds() {
		return protocolIds;
	}

	public String getLaunchSign() {
		return launchSign;
	}

	/**
	 * The list is stored as given, not copied, so later changes by the caller show through this
	 * object and alter its hashCode.
	 */
	public void setProtocolIds(List<Long> protocolIds) {
		this.protocolIds = protocolIds;
	}

	public void setLaunchSign(String launchSign) {
		this.launchSign = launchSign;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof BigSendProtocolBookResponseDTO))
			return false;
		BigSendProtocolBookResponseDTO other = (BigSendProtocolBookResponseDTO) o;
		// Asking the other object lets a subclass that narrows canEqual refuse equality from
		// either side, keeping equals symmetric.
		if (!other.canEqual(this))
			return false;
		Object this$protocolIds = this.getProtocolIds();
		Object other$protocolIds = other.getProtocolIds();
		if (this$protocolIds == null ? other$protocolIds != null
				: !this$protocolIds.equals(other$protocolIds))
			return false;
		Object this$launchSign = this.getLaunchSign();
		Object other$launchSign = other.getLaunchSign();
		if (this$launchSign == null ? other$launchSign != null
				: !this$launchSign.equals(other$launchSign))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof BigSendProtocolBookResponseDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $protocolIds = this.getProtocolIds();
		// A null field counts as 43; with both fields null the hash is (1*59+43)*59+43 = 6061.
		result = result * PRIME + ($protocolIds == null ? 43 : $protocolIds.hashCode());
		Object $launchSign = this.getLaunchSign();
		result = result * PRIME + ($launchSign == null ? 43 : $launchSign.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "BigSendProtocolBookResponseDTO(protocolIds=" + this.getProtocolIds()
				+ ", launchSign=" + this.getLaunchSign() + ")";
	}

}
