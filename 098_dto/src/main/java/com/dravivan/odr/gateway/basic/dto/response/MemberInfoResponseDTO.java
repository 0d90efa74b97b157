/*
 * Describes one member of a chat session, with stream and playback details, start and end times,
 * and voice and video flags. The flags start true and both operators start as OWNER.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.enums.MemberStatusEnums;
import com.dravivan.odr.gateway.basic.enums.OperatorEnums;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MemberInfoResponseDTO implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable across recompiles; changing it breaks
	 * deserializing older data.
	 */
	private static final long serialVersionUID = -2274691124620422737L;
	private String memberId;
	private String memberName;
	private String memberType;
	private MemberStatusEnums memberStatus;
	private String streamId;
	private String playUrl;
	/**
	 * For a primitive boolean, Lombok generates isMaster rather than getMaster.
	 */
	private boolean master;
	private Date startTime;
	private Date endTime;
	private boolean memberVoiceStatus = true;
	// 是否开启了视频和语音推流
	private boolean memberVoiceAndVideoStatus = true;
	private OperatorEnums voiceOperator = OperatorEnums.OWNER;
	
	private OperatorEnums videoOperator = OperatorEnums.OWNER;
	
	private boolean memberVideoStatus = true;
	
	/**
	 * Flips the current value, so two calls restore it. The voiceOperator field is left unchanged.
	 * Use the setter when a specific value is needed.
	 */
	public void changeMemberVoiceStatus() {
		this.memberVoiceStatus = !this.memberVoiceStatus;
	}

	public void changeMemberVideoStatus() {
		this.memberVideoStatus = !this.memberVideoStatus;
	}
	
	public void changeMemberVoiceAndVideoStatus() {
		this.memberVoiceAndVideoStatus = !this.memberVoiceAndVideoStatus;
	}
}
