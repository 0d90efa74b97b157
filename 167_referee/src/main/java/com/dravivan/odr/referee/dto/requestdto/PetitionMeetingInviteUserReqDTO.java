/*
 * Request to invite users to a petition meeting. It names the case, the meeting and the user, and
 * holds the invitee list, from which four getters each project one column. When bean validation
 * runs, userName must be non-blank; no other field carries a constraint.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PetitionMeetingInviteUserReqDTO implements Serializable{

	private static final long serialVersionUID = -1226143176608490189L;

	private Long caseId;
	
	private Long meetingId;
	
	/**
     * 用户ID
     */
    private String userId;

    /**
     * 名称/个人姓名
     */
    @NotBlank(message = "用户不能为空")
    private String userName;
    
    /**
     * 会议邀请用户列表
     */
    private List<ConferenceUserRequestDTO> conferenceUserList = Lists.newArrayList(); 
    
    /**
     * Each projection builds a new list on every call and keeps the order and size of
     * conferenceUserList. The i-th id, name, phone and org name therefore belong to the same
     * invitee. The list starts empty, so the projections return empty lists until invitees are
     * set.
     */
    public List<Long> getConferenceUserIds(){
    	return conferenceUserList.stream().map(ConferenceUserRequestDTO::getUserId).collect(Collectors.toList());
    }
    
    public List<String> getConferenceUserNames(){
    	return conferenceUserList.stream().map(ConferenceUserRequestDTO::getUserName).collect(Collectors.toList());
    }
    
    
    public List<String> getConferenceUserPhones(){
    	return conferenceUserList.stream().map(ConferenceUserRequestDTO::getPhone).collect(Collectors.toList());
    }
    
    public List<String> getConferenceOrgNames(){
    	return conferenceUserList.stream().map(ConferenceUserRequestDTO::getOrgName).collect(Collectors.toList());
    }
}
