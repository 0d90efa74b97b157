/*
 * Gives a third party a hearing's room, its start time and its members, built from the chat
 * service's response. The static copyMethod fills a new object from that response field by field,
 * including converting each member entry into this module's member DTO.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.basic.chat.api.dto.response.ThirdPartyMemberResDTO;
import com.dravivan.basic.chat.api.dto.response.ThirdPartyRoomMemberResDTO;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.util.CollectionUtils;

/**
 * 
 * @desc: 给第三方提供的庭审和人员信息
 *
 */
@ApiModel(value = "给第三方提供的庭审和人员信息",description = "给第三方提供的庭审和人员信息")
@Data
public class ThirdPartyRoomMemberResponseDTO implements Serializable{
	private static final long serialVersionUID = -5465721402168726008L;
	@ApiModelProperty(notes = "房间id" , required = true)
	private String roomId;
	@ApiModelProperty(notes = "庭审开始时间" , required = true)
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm",timezone="GMT+8")
	private Date startTime;
	@ApiModelProperty(notes = "房间成员信息" , required = true)
	List<ThirdPartyMemberResponseDTO> members;
	
	/**
	 * Only the start time and the members are taken from the source, so roomId stays null in the
	 * returned object.
	 */
	public static ThirdPartyRoomMemberResponseDTO copyMethod(ThirdPartyRoomMemberResDTO dto) {
		ThirdPartyRoomMemberResponseDTO result = new ThirdPartyRoomMemberResponseDTO();
		result.setStartTime(dto.getStartTime());
		// A null or empty source list leaves members null rather than empty, so readers must check
		// for null.
		if (!CollectionUtils.isEmpty(dto.getMembers())) {
			List<ThirdPartyMemberResponseDTO> members = new ArrayList<ThirdPartyMemberResponseDTO>();
			ThirdPartyMemberResponseDTO memberResult = null;
			// The six member properties are copied one by one, so a field added to either member
			// type needs its own line here.
			for (ThirdPartyMemberResDTO member : dto.getMembers()) {
				memberResult = new ThirdPartyMemberResponseDTO();
				memberResult.setMaster(member.getMaster());
				memberResult.setMemberId(member.getMemberId());
				memberResult.setMemberName(member.getMemberName());
				memberResult.setMemberStatus(member.getMemberStatus());
				memberResult.setMemberType(member.getMemberType());
				memberResult.setStreamId(member.getStreamId());
				members.add(memberResult);
			}
			result.setMembers(members);
		}
		return result;
	}
}
