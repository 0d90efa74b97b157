/*
 * Holds the request to create a conference meeting: title, content, invited participants and an
 * optional booking time, with Bean Validation constraints on the title, content and participant
 * list. The userId and userName fields are hidden from the generated API documentation and are set
 * through their setters rather than shown to clients. toConferenceAddMeetingReqDTO reads every
 * field, so all setters that matter, including userId and userName, must be called before
 * converting. It then copies the values into the referee module's ConferenceAddMeetingReqDTO and
 * rebuilds each participant as a ConferenceUserRequestDTO.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.ConferenceAddMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConferenceUserRequestDTO;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(description = "创建会商的请求参数")
public class ConferenceAddMeetingRequestDTO implements Serializable{

	private static final long serialVersionUID = -1326143176608490189L;

	@ApiModelProperty(notes = " 会商标题", required = true, example = "会商标题")
	@NotBlank(message = "会商标题不能为空")
	private String meetingName;
	
	@ApiModelProperty(notes = "会商内容", required = true, example = "会商内容")
	@NotBlank(message = "会商内容不能为空")
	private String meetingContent;
	
	@ApiModelProperty(notes = " 参与人员", required = true)
	@NotNull(message = "至少邀请一个会商参与人员")
	@Valid
	private List<ConferenceUserReqDTO> conferenceUserList;
	
	/**
	 * Not required and has no constraint, so it may be null; it is passed to the converted request
	 * unchanged.
	 */
	@ApiModelProperty(notes = "会议预订时间", required = false, example = "1600557346166")
	private Date orderTime;

	@ApiModelProperty(hidden = true)
	private Long userId;

	@ApiModelProperty(hidden = true)
	private String userName;

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setMeetingContent(String meetingContent) {
        this.meetingContent = meetingContent;
    }

    public void setConferenceUserList(List<ConferenceUserReqDTO> conferenceUserList) {
        this.conferenceUserList = conferenceUserList;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMeetingName() {
        return this.meetingName;
    }

    public String getMeetingContent() {
        return this.meetingContent;
    }

    public List<ConferenceUserReqDTO> getConferenceUserList() {
        return this.conferenceUserList;
    }

    public Date getOrderTime() {
        return this.orderTime;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * The scalar fields are copied one to one. Each participant then becomes new
     * ConferenceUserRequestDTO(userId, userName, phone) in list order, so two invitees give a
     * two-element list in the same order. An empty list gives an empty list. A null list makes
     * forEach throw NullPointerException, so validation or a setter must supply a list first.
     */
    public ConferenceAddMeetingReqDTO toConferenceAddMeetingReqDTO(){

        ConferenceAddMeetingReqDTO conferenceAddMeetingReqDTO = new ConferenceAddMeetingReqDTO();
        conferenceAddMeetingReqDTO.setMeetingName(meetingName);
        conferenceAddMeetingReqDTO.setMeetingContent(meetingContent);
        conferenceAddMeetingReqDTO.setOrderTime(orderTime);
        conferenceAddMeetingReqDTO.setUserId(this.getUserId());
        conferenceAddMeetingReqDTO.setUserName(userName);
        List<ConferenceUserRequestDTO> addUserList = Lists.newArrayList();
        conferenceUserList.forEach(u->{
            addUserList.add(new ConferenceUserRequestDTO(u.getUserId(),u.getUserName(), u.getPhone()));
        });
        conferenceAddMeetingReqDTO.setConferenceUserList(addUserList);
        return conferenceAddMeetingReqDTO;
    }
}
