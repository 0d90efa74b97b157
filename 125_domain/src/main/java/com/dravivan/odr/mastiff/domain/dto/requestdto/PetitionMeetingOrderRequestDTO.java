/*
 * Carries a request to book a meeting for a case: the case, meeting and booking type, length,
 * content, address, booking time and who takes part. Bean validation rejects the request only when
 * meetingType or orderType is null; the other fields carry no constraint here. Participants can
 * arrive two ways: as a comma-separated id string, or as a list of ConferenceUserReqDTO whose own
 * constraints are checked through @Valid. toConferenceUserReqDTO turns that list into the referee
 * module's ConferenceUserRequestDTO. Lombok @Data generates the accessors, and the Swagger
 * annotations only shape the API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.ConferenceUserRequestDTO;
import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.MeetingTypeEnum;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.util.CollectionUtils;

@Data
@ApiModel(description = "添加会议请求参数")
public class PetitionMeetingOrderRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件id", required = true, example = "166")
    private Long lawCaseId;

    @ApiModelProperty(notes = " 会议名称", required = false, example = "测试会议名称")
    private String caseMeetingName;

    @ApiModelProperty(notes = "会议类型MEETING_SURVEY:调查, MEETING_MEDIATE:调解, MEETING_PETITION视频信访", required = true, example = "MEETING_MEDIATE")
    @NotNull(message = "会议类型不能为空")
    private MeetingTypeEnum meetingType;

    @ApiModelProperty(notes = "预约类型MEETING_ONLINE_MEDIATE:线上调解, MEETING_OFFLINE_MEDIATE:线下调解", required = true, example = "MEETING_ONLINE_MEDIATE")
    @NotNull(message = "预约类型不能为空")
    private MeetingOrderEnum orderType;

    /**
     * Meeting length is split into whole hours and minutes, both primitive ints, so an omitted
     * value arrives as 0 rather than null.
     */
    @ApiModelProperty(notes = "会议时长", required = true, example = "1")
    private int meetingHour;

    @ApiModelProperty(notes = "会议时长", required = true, example = "1")
    private int meetingMin;

    @ApiModelProperty(notes = "会议内容", required = false, example = "会议内容")
    private String meetingContent;

    @ApiModelProperty(notes = "会议地址", example = "会议地址")
    private String orderAddress;

    /**
     * Ids are kept as one raw string, for example "166,3344" for two users, and are not split
     * here.
     */
    @ApiModelProperty(notes = "参加会议人员id以逗号隔开", required = true, example = "166,3344")
    private String joinUserId;

    @ApiModelProperty(notes = "会议开始时间", hidden = true)
    private Date startTime;

    @ApiModelProperty(notes = "会议结束时间", hidden = true)
    private Date endTime;

    @ApiModelProperty(notes = "会议预订时间", required = true, example = "2018-11-01T11:54:30.086Z")
    private Date orderTime;

    @ApiModelProperty(hidden = true)
    private boolean sendRecordStatus;

    @ApiModelProperty(hidden = true)
    private Long userId;

    @ApiModelProperty(hidden = true)
    private String userName;

    @ApiModelProperty(notes = " 参与人员", required = false)
    @Valid
    private List<ConferenceUserReqDTO> conferenceUserList;

    /**
     * Converts the participants into referee conference user DTOs; empty list when there are none.
     */
    public List<ConferenceUserRequestDTO> toConferenceUserReqDTO() {
        // Starting from a new mutable list means callers get an empty list, not null, when
        // conferenceUserList is null or empty.
        List<ConferenceUserRequestDTO> addUserList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(conferenceUserList)) {
            // Each participant's user id, name, phone and organisation name are copied in list
            // order, one output entry per input entry.
            conferenceUserList
                    .forEach(u -> addUserList.add(new ConferenceUserRequestDTO(u.getUserId(), u.getUserName(), u.getPhone(), u.getOrgName())));
        }
        return addUserList;
    }
}
