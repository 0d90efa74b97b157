/*
 * Carries a meeting invitation: the meeting, the creating user and the list of invited users. The
 * three getters each walk conferenceUserList in order, so index i in the id, name and phone lists
 * always refers to the same invited user.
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
public class ConferenceInviteUserReqDTO implements Serializable {
    private static final long serialVersionUID = -1226143176608490189L;
    /**
     * 会议id
     */
    private Long meetingId;

    /**
     * 创建人id
     */
    private String userId;

    /**
     * 创建人姓名
     */
    @NotBlank(message = "用户不能为空")
    private String userName;

    /**
     * 被邀请的人员列表
     */
    private List<ConferenceUserRequestDTO> conferenceUserList = Lists.newArrayList();

    /**
     * Gives an empty list when nobody is invited, because the field starts as an empty list.
     * Setting the field to null makes all three getters throw NullPointerException.
     */
    public List<Long> getConferenceUserIds() {
        return conferenceUserList.stream().map(e -> e.getUserId()).collect(Collectors.toList());
    }

    public List<String> getConferenceUserNames() {
        return conferenceUserList.stream().map(e -> e.getUserName()).collect(Collectors.toList());
    }

    public List<String> getConferenceUserPhones() {
        return conferenceUserList.stream().map(e -> e.getPhone()).collect(Collectors.toList());
    }
}
