/*
 * Declares the contract for mediation-room video meetings: creating a meeting, adding
 * participants, closing it, listing the meetings for a case, reading one meeting's participant
 * details and fetching its recordings. The participant-detail and video lookups both take
 * CommonIdRequestDTO, so the same id shape selects both.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingUserRequstDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CloseMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationMeetingListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AddMediationRoomMeetingResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;

import java.util.ArrayList;

/**
 * Methods form two parallel sets: one creates, extends, closes and lists meetings through the
 * AddMediationMeeting DTOs, and the other adds room meetings and their users through the
 * AddMediationRoomMeeting DTOs. Among the create and add-user calls, only addMediationRoomMeeting
 * returns a response DTO; the others are void.
 */
public interface MediationMeetingMicroService {

    /**
     * 新增调解室会议(微服务对接新版)
     */
    void createMediationMeeting(AddMediationMeetingRequestDTO addMediationMeetingRequestDTO);

    /**
     * 新增调解室会议人员(微服务对接新版)
     */
    void addMediationMeetingUser(AddMediationMeetingUserRequestDTO addMediationMeetingUserRequestDTO);


    /**
     * 关闭调解室会议(微服务对接新版)
     */
    void closeMediationMeeting(CloseMediationMeetingRequestDTO closeMediationMeetingRequestDTO);

    /**
     * 根据caseId查询关联的会议(微服务对接新版)
     */
    ArrayList<MediationMeetingRoomUserInfoResDTO> getMediationMeetingList(MediationMeetingListRequestDTO requestDTO);

    /**
     * 根据会议id查询参会人员详情(微服务对接新版)
     */
    MediationMeetingRoomUserInfoResDTO getMediationRoomUserInfoList(CommonIdRequestDTO requestDTO);

    /**
     * 新增调解室视频会议(微服务)
     */
    AddMediationRoomMeetingResponseDTO addMediationRoomMeeting(AddMediationRoomMeetingRequestDTO requestDTO);


    /**
     * 新增调解室会议人员(微服务)
     */
    void addMediationRoomMeetingUser(AddMediationRoomMeetingUserRequstDTO addMediationRoomMeetingUserRequstDTO);

    /**
     * 获取调解室视频录像(微服务)
     */
    ArrayList<MeetingVideoResDTO> getVideoList(CommonIdRequestDTO commonIdRequestDTO);
}
