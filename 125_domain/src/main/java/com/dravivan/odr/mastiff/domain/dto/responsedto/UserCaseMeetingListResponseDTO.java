/*
 * Carries one meeting of the current user's case to API clients by flattening a referee-side
 * UserCaseMeetingListResDTO into plain fields. The only constructor copies each source field and
 * turns the three time objects into Long values through getTime(). Lombok's @Data supplies
 * getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.UserCaseMeetingListResDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.Data;

/**
 * <p>
 * 备注：当前用户的案件庭审列表DTO
 * </p>
 *
 */
@Data
public class UserCaseMeetingListResponseDTO implements Serializable {

    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * 会议id
     */
    @ApiModelProperty(notes = "会议id", example = "56")
    private Long meetingId;

    /**
     * 会议房间id
     */
    @ApiModelProperty(notes = "会议房间id", example = "abcde7")
    private String roomId;

    /**
     * 会议类型
     */
    @ApiModelProperty(notes = "会议类型", example = "MEETING_MEDIATE")
    private String meetingType;

    /**
     * 会议状态
     */
    @ApiModelProperty(notes = "会议状态", example = "NOT_END")
    private String meetingStatus;

    /**
     * 会议预约时间
     */
    @ApiModelProperty(notes = "会议预约时间", example = "1550537680000")
    private Long orderTime;

    /**
     * 会议开始时间
     */
    @ApiModelProperty(notes = "会议开始时间", example = "1550537689219")
    private Long startTime;

    /**
     * 会议结束时间
     */
    @ApiModelProperty(notes = "会议结束时间", example = "1550537689219")
    private Long endTime;

    /**
     * 案件编号
     */
    @ApiModelProperty(notes = "案件编号", example = "16759EEF4FF60")
    private String caseNo;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", example = "23")
    private Long caseId;

    /**
     * 会议名称
     */
    @ApiModelProperty(notes = "会议名称", example = "23")
    private String meetingName;

    /**
     * 案件状态
     */
    @ApiModelProperty(notes = "案件状态", example = "SUCCESS")
    private String caseProgress;

    /**
     * 申请人
     */
    @ApiModelProperty(notes = "申请人")
    private List<String> applyUserList;

    /**
     * 被申请人
     */
    @ApiModelProperty(notes = "被申请人")
    private List<String> respondentUserList;

    /**
     * resDto must be non-null, since every line dereferences it. Because this constructor is
     * declared, Lombok generates no no-arg constructor, so instances are built from a source DTO.
     */
    public UserCaseMeetingListResponseDTO(UserCaseMeetingListResDTO resDto) {
        this.meetingId = resDto.getMeetingId();
        this.roomId = resDto.getRoomId();
        this.meetingType = resDto.getMeetingType();
        this.meetingStatus = resDto.getMeetingStatus();
        // Each time is null-checked before getTime(), so a missing time stays null instead of
        // throwing. For example, a present order time yields its getTime() value, such as
        // 1550537680000, and an absent one yields null.
        this.orderTime = Objects.nonNull(resDto.getOrderTime())
            ? resDto.getOrderTime().getTime()
            : null;
        this.startTime = Objects.nonNull(resDto.getStartTime())
            ? resDto.getStartTime().getTime()
            : null;
        this.endTime = Objects.nonNull(resDto.getEndTime()) ? resDto.getEndTime().getTime() : null;
        this.caseNo = resDto.getCaseNo();
        this.caseId = resDto.getCaseId();
        this.meetingName = resDto.getMeetingName();
        // The source getter is spelled getCaseProgeress; its value goes into caseProgress
        // unchanged.
        this.caseProgress = resDto.getCaseProgeress();
        // Both party lists are assigned as the source getters return them, with no mapping or
        // filtering.
        this.applyUserList = resDto.getApplyUserList();
        this.respondentUserList = resDto.getRespondentUserList();
    }

}
