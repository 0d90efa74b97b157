/*
 * Builds a room view from a RoomResDTO by copying the room id and start and end times, and turning
 * each member into a MemberInfoResponseDTO. Each member is held twice, in membersMap keyed by
 * member id and in the members list, and both hold the same objects. The constructor must run
 * before refresh, which merges a later RoomResDTO into those collections: it updates matching
 * entries in place and appends new ones to both. setStatusPrivate and getMasterResponseDTO look
 * members up through the map only.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.basic.chat.api.enums.MemberStatusEnums;
import com.dravivan.basic.chat.api.enums.RoomTypeEnums;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RoomInfoResponseDTO implements Serializable {

	private static final long serialVersionUID = -539146944105982006L;

	/**
	 * 房间ID
	 */
	private String roomId;
	/**
	 * 坐席流ID
	 */
	private String streamId;
	/**
	 * 观众播放URL
	 */
	private String playUrl;

	/**
	 * 沟通开始时间
	 */
	private Date startTime;
	/**
	 * 沟通结束时间
	 */
	private Date endTime;

	/**
	 * 房间类型(坐席;沟通)
	 */
	private RoomTypeEnums roomType;

	/**
	 * 成员列表
	 */
	private Map<String, MemberInfoResponseDTO> membersMap;

	private List<MemberInfoResponseDTO> members;

	private boolean voiceDiscernSwitch;

	public RoomInfoResponseDTO(RoomResDTO roomResDTO) {
		// 基础信息
		this.setRoomId(roomResDTO.getRoomId());
		this.setStartTime(roomResDTO.getStartTime());
		this.setEndTime(roomResDTO.getEndTime());

		// Concurrent map and copy-on-write list let readers iterate while refresh writes; if two
		// members share an id, the map keeps the last one but the list holds both.
		Map<String, MemberInfoResponseDTO> membersMap = Maps.newConcurrentMap();
		List<MemberInfoResponseDTO> memberInfoResponseDTOList = Lists.newCopyOnWriteArrayList();
		// 成员列表
		for (MemberResDTO memberResDTO : roomResDTO.getMembers()) {
			MemberInfoResponseDTO memberInfoResponseDTO = new MemberInfoResponseDTO();
			memberInfoResponseDTO.setMaster(memberResDTO.isMaster());
			memberInfoResponseDTO.setMemberId(memberResDTO.getMemberId());
			memberInfoResponseDTO.setMemberName(memberResDTO.getMemberName());
			memberInfoResponseDTO.setMemberType(memberResDTO.getMemberType());
			memberInfoResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
			memberInfoResponseDTO.setStreamId(memberResDTO.getStreamId());
			memberInfoResponseDTO.setLitigantId(memberResDTO.getLitigantId());
			memberInfoResponseDTO.setAgentType(memberResDTO.getAgentType());
			membersMap.put(memberResDTO.getMemberId(), memberInfoResponseDTO);
			memberInfoResponseDTOList.add(memberInfoResponseDTO);
		}

		this.membersMap = membersMap;
		this.members = memberInfoResponseDTOList;
	}

	/**
	 * Flips the flag, so two calls restore the previous value.
	 */
	public void changeVoiceDiscernSwitch() {
		this.voiceDiscernSwitch = !voiceDiscernSwitch;
	}

	public void refresh(RoomResDTO roomResDTO) {

		// 成员列表
		for (MemberResDTO memberResDTO : roomResDTO.getMembers()) {
			// A matched entry is updated in place, so the list sees the change too, because it
			// holds the same object.
			MemberInfoResponseDTO memberInfoResponseDTO = this.membersMap.get(memberResDTO.getMemberId());
			// Members that are missing from the new RoomResDTO are neither removed nor changed.
			if (memberInfoResponseDTO != null) {
				memberInfoResponseDTO.setMaster(memberResDTO.isMaster());
				memberInfoResponseDTO.setMemberId(memberResDTO.getMemberId());
				memberInfoResponseDTO.setMemberName(memberResDTO.getMemberName());
				memberInfoResponseDTO.setMemberType(memberResDTO.getMemberType());
				memberInfoResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
				memberInfoResponseDTO.setStreamId(memberResDTO.getStreamId());
				memberInfoResponseDTO.setLitigantId(memberResDTO.getLitigantId());
				memberInfoResponseDTO.setAgentType(memberResDTO.getAgentType());
			} else {
				// An unseen member id is added to both the map and the list so the two stay
				// aligned.
				memberInfoResponseDTO = new MemberInfoResponseDTO();
				memberInfoResponseDTO.setMaster(memberResDTO.isMaster());
				memberInfoResponseDTO.setMemberId(memberResDTO.getMemberId());
				memberInfoResponseDTO.setMemberName(memberResDTO.getMemberName());
				memberInfoResponseDTO.setMemberType(memberResDTO.getMemberType());
				memberInfoResponseDTO.setMemberStatus(memberResDTO.getMemberStatus());
				memberInfoResponseDTO.setStreamId(memberResDTO.getStreamId());
				memberInfoResponseDTO.setLitigantId(memberResDTO.getLitigantId());
				memberInfoResponseDTO.setAgentType(memberResDTO.getAgentType());
				this.membersMap.put(memberResDTO.getMemberId(), memberInfoResponseDTO);
				this.members.add(memberInfoResponseDTO);
			}
		}
	}

	/**
	 * An unknown memberId is ignored, and this is returned either way so the call can be chained.
	 */
	public RoomInfoResponseDTO setStatusPrivate(String memberId) {
		MemberInfoResponseDTO dto = this.membersMap.get(memberId);
		if (dto != null) {
			dto.setMemberStatus(MemberStatusEnums.PRIVATE);
		}
		return this;
	}

	/**
	 * Scans the map rather than the list, so if several members are master the map's iteration
	 * order decides which one comes back; null means no member is master.
	 */
	public MemberInfoResponseDTO getMasterResponseDTO() {
		for (String id : this.membersMap.keySet()) {
			MemberInfoResponseDTO dto = this.membersMap.get(id);
			if (dto.isMaster()) {
				return dto;
			}
		}
		return null;
	}

}
