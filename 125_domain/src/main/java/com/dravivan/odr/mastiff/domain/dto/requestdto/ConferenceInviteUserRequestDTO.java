/*
 * Holds the request to invite more participants into an existing meeting, together with the
 * current operator's id, name and role. The operator fields are hidden from the API documentation
 * and are set through setters. toConferenceInviteUserReqDTO builds the referee module's
 * ConferenceInviteUserReqDTO from the meeting id, operator id and operator name and converts each
 * participant to a ConferenceUserRequestDTO. roleName is not carried over by that conversion.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.ConferenceInviteUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConferenceUserRequestDTO;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 会商邀请人员请求参数
 */
@ApiModel(description = "会商邀请人员请求参数")
public class ConferenceInviteUserRequestDTO implements Serializable{

	private static final long serialVersionUID = -1226143176608490189L;

	@ApiModelProperty(notes = "会议id", required = true, example = "666")
	private Long meetingId;

	@ApiModelProperty(notes = " 参与人员", required = true)
	@NotNull(message = "参与人员不能为空")
	@Valid
	private List<ConferenceUserReqDTO> conferenceUserList = Lists.newArrayList();
	
	@ApiModelProperty(notes = " 会商当前操作人", hidden = true)
	private String userId;

	@ApiModelProperty(notes = " 会商当前操作人", hidden = true)
	private String userName;

	@ApiModelProperty(notes = " 会商当前操作人", hidden = true)
	private String roleName;

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public void setConferenceUserList(List<ConferenceUserReqDTO> conferenceUserList) {
        this.conferenceUserList = conferenceUserList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Long getMeetingId() {
        return this.meetingId;
    }

    public List<ConferenceUserReqDTO> getConferenceUserList() {
        return this.conferenceUserList;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public static void main(String[] args) {
		System.out.println(System.currentTimeMillis());
	}

	/**
	 * Participants are mapped in list order to new ConferenceUserRequestDTO(userId, userName,
	 * phone). For example, three invitees give three entries, and an empty list gives an empty
	 * one. A list set to null makes forEach throw NullPointerException.
	 */
	public ConferenceInviteUserReqDTO toConferenceInviteUserReqDTO() {

		ConferenceInviteUserReqDTO conferenceInviteUserReqDTO = new ConferenceInviteUserReqDTO();
        conferenceInviteUserReqDTO.setMeetingId(meetingId);
        conferenceInviteUserReqDTO.setUserId(userId);
        conferenceInviteUserReqDTO.setUserName(userName);
        List<ConferenceUserRequestDTO> addUserList = Lists.newArrayList();
		conferenceUserList.forEach(u->{
			addUserList.add(new ConferenceUserRequestDTO(u.getUserId(),u.getUserName(), u.getPhone()));
		});
		conferenceInviteUserReqDTO.setConferenceUserList(addUserList);
		return conferenceInviteUserReqDTO;
	}
}
