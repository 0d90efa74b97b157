/*
 * Declares intranet mediation-meeting operations: two checks on whether a meeting room already
 * exists, retrieval of recorded court video, an SMS step, and a meeting update. The two existence
 * checks share AddMeetingIntranetRequestDTO, and the video lookup and SMS step share
 * SendRtmpRequestDTO, so one request object can feed each pair.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SendRtmpRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMeetingYanChengRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;

import java.util.ArrayList;

public interface IntranetYanChengService {

    /**
     * 查询是否已创建过调解会议的房间-允许
     *
     * @param requestDTO 入参
     */
    void checkHasCreateMeeting(AddMeetingIntranetRequestDTO requestDTO);

    /**
     * 查询是否已创建过调解会议的房间(内网)-禁止重复创建，但是可以新增人员
     */
    void checkHasCreateIntranetMeeting(AddMeetingIntranetRequestDTO addMeetingRequestDTO);

    /**
     * 获取卷宗材料
     */
    ArrayList<MeetingVideoResDTO> getCourtVideotape(SendRtmpRequestDTO requestDTO);

    /**
     * 当发送调解会议zoom视频之后再 发短信
     */
    void sendMsg(SendRtmpRequestDTO requestDTO);

    /**
     * Unlike the other methods here, it reports its outcome through the framework's APIResult
     * rather than a typed DTO or no value.
     */
    APIResult updateMediationMeeting(UpdateMeetingYanChengRequestDTO updateMeetingRequestDTO);
}
