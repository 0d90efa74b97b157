/*
 * Request for booking a meeting on a case, where validation requires the meeting type and booking
 * time. A static converter copies it into a CaseMeetingSaveReqDTO. Because callSuper is true,
 * equals and hashCode also include the fields of CommonIdReqDTO.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.odr.referee.reborn.enums.MeetingTypeNewEnum;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeetingNewSaveReqDTO extends CommonIdReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 会议类型
     */
    @NotNull(message = "会议类型不能为空")
    private MeetingTypeNewEnum meetingTypeNewEnum;

    /**
     * 参会人id
     */
    private String joinUserId;

    /**
     * 开始时间  预约时间
     */
    @NotNull(message = "预约时间不能为空")
    private Date orderTime;

    /**
     * 预约地址
     */
    private String orderAddress;

    /**
     * 预约人id
     */
    private Long userId;

    /**
     * 预约人名称
     */
    private String userName;

    /**
     * 转换为案件会议保存参数，预约时间同时作为开始时间
     */
    public static CaseMeetingSaveReqDTO converCaseMeetingSaveReqDTO(MeetingNewSaveReqDTO meetingNewSaveReqDTO) {
        CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = new CaseMeetingSaveReqDTO();
        caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());
        caseMeetingSaveReqDTO.setJoinUserId(meetingNewSaveReqDTO.getJoinUserId());
        // The id declared at the end of this class becomes the case id of the meeting being saved.
        caseMeetingSaveReqDTO.setLawCaseId(meetingNewSaveReqDTO.getId());
        // Throws NullPointerException if meetingTypeNewEnum is null, which can happen when the
        // converter runs on an unvalidated request. The enum's toString result is stored as the
        // meeting type text.
        caseMeetingSaveReqDTO.setMeetingType(meetingNewSaveReqDTO.getMeetingTypeNewEnum().toString());
        caseMeetingSaveReqDTO.setOrderAddress(meetingNewSaveReqDTO.getOrderAddress());
        // The booking time fills both startTime and orderTime, so the saved meeting starts at the
        // time it was booked for.
        caseMeetingSaveReqDTO.setStartTime(meetingNewSaveReqDTO.getOrderTime());
        caseMeetingSaveReqDTO.setOrderTime(meetingNewSaveReqDTO.getOrderTime());
        caseMeetingSaveReqDTO.setUserId(meetingNewSaveReqDTO.getUserId());
        caseMeetingSaveReqDTO.setUserName(meetingNewSaveReqDTO.getUserName());
        caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());

        return caseMeetingSaveReqDTO;
    }

    /**
     * Read by the converter as the case id. Lombok still generates its accessors even though it is
     * declared after the method.
     */
    private Long id;

}
