/*
 * Request body for creating a meeting, checked by Bean Validation: the title and the content must
 * not be blank. Besides the Lombok accessors, three derived getters turn the participant list into
 * parallel lists of ids, names and phones.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class ConferenceAddMeetingReqDTO implements Serializable {
    @NotBlank(message = "会商标题不能为空")
    private String meetingName;

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "会商内容不能为空")
    private String meetingContent;

    private String meetingVideoId;

    private Date orderTime;

    private Long userId;

    private String userName;

    /**
     * Starts as an empty list, so the three derived getters return empty lists when no
     * participants were added.
     */
    private List<ConferenceUserRequestDTO> conferenceUserList = Lists.newArrayList();

    /**
     * All three projections walk the same list in order, so index i in each result refers to the
     * same participant. A null userId stays in the list as a null element.
     */
    public List<Long> getConferenceUserIds() {
        return conferenceUserList.stream().map(ConferenceUserRequestDTO::getUserId).collect(Collectors.toList());
    }

    public List<String> getConferenceUserNames() {
        return conferenceUserList.stream().map(ConferenceUserRequestDTO::getUserName).collect(Collectors.toList());
    }

    public List<String> getConferenceUserPhones() {
        return conferenceUserList.stream().map(ConferenceUserRequestDTO::getPhone).collect(Collectors.toList());
    }
}
