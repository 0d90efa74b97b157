/*
 * Declares the mediation meeting operations: creating meetings and rooms, adding participants for
 * web and mini-program callers, closing and deleting, listing rooms with their users, and fetching
 * video, voice and case information. The room-meeting create methods, including both online
 * variants, return an AddMediationRoomMeetingResponseDTO. Most lookups take a CommonIdRequestDTO.
 * The online create methods, both with and without a user id, and getRoomName mark their request
 * parameter with @Valid, which asks Bean Validation to check it. getRoomName also receives the
 * user id as a String, while the online create variant takes it as a Long.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestMicroDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingUserRequstDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CaseNameRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CloseMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DeleteMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationMeetingListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AddMediationRoomMeetingResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GetCaseInfoResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVoiceResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 调解会议Service
 */
public interface MediationMeetingService {

    /**
     * 创建调解会议
     *
     * @param requestDTO
     */
    void createMediationMeeting(AddMediationMeetingRequestDTO requestDTO);

    /**
     * 修改调解会议用户
     *
     * @param requestDTO
     */
    void addMediationMeetingUser(AddMediationMeetingUserRequestDTO requestDTO);

    /**
     * 小程序修改调解会议用户
     *
     * @param requestDTO
     */
    void addMediationMeetingUserMicro(AddMediationMeetingUserRequestMicroDTO requestDTO);

    /**
     * 关闭调解会议
     *
     * @param requestDTO
     */
    void closeMediationMeeting(CloseMediationMeetingRequestDTO requestDTO);

    /**
     * 获取调解会议列表
     * 这里的返回值与getRoom有区别
     * @param requestDTO
     * @return
     */
    ArrayList<MediationMeetingRoomUserInfoResDTO> getMediationMeetingList(MediationMeetingListRequestDTO requestDTO);


    /**
     * 这里的返回值与getRoom有区别
     * @param requestDTO
     * @return
     */
    MediationMeetingRoomUserInfoResDTO getMediationRoomUserInfoList(CommonIdRequestDTO requestDTO);
    
    /**
     * 新增调解会议
     *
     * @param requestDTO
     * @return
     */
    AddMediationRoomMeetingResponseDTO addMediationRoomMeeting(AddMediationRoomMeetingRequestDTO requestDTO);
    
    /**
     * 新增调解会议人员
     *
     * @param requestDTO
     */
    void addMediationRoomMeetingUser(AddMediationRoomMeetingUserRequstDTO requestDTO);

	/**
	 * Takes the same id-only request as getVoiceList and getMediationRoomUserInfoList. The return
	 * type is the concrete ArrayList rather than List, so every implementation must build an
	 * ArrayList of video records.
	 */
	ArrayList<MeetingVideoResDTO> getVideoList(CommonIdRequestDTO requestDTO);
	
	/**
	 * Mirrors getVideoList for voice records, with the same id-only request and the same concrete
	 * ArrayList result type.
	 */
	ArrayList<MeetingVoiceResDTO> getVoiceList(CommonIdRequestDTO requestDTO);
	
	 /**
     * 新增调解会议(线上调解)
     *
     * @param requestDTO
     * @return
     */
	AddMediationRoomMeetingResponseDTO createMediationMeetingMicro(@Valid AddMediationMeetingMicroRequestDTO requestDTO);

    /**
     * 新增调解会议(线上调解-天达汇接口)
     *
     * @param requestDTO
     * @param uId
     * @return
     */
    AddMediationRoomMeetingResponseDTO createMediationMeetingMicroByTdh(@Valid AddMediationMeetingMicroRequestDTO requestDTO, Long uId);

	/**
	 * 删除视频
	 *
	 * @param requestDTO
	 */
	void deleteMediationRoomMeeting(DeleteMediationMeetingMicroRequestDTO requestDTO);

    /**
     * This lookup has its own request and response types instead of the shared CommonIdRequestDTO.
     * Its result is a single case-info object, not a list.
     */
    GetCaseInfoResponseDTO getCaseInfo(GetCaseInfoRequestDTO dto);

    /**
     * Looks up the mini-program URL of appName, upper-cased, in the dictionary.
     */
    String queryEwm(String appName);

    /**
     * 返回房间名,同时进行参数校验
     *
     * @param requestDTO
     * @param userId           用户id
     */
    Integer getRoomName(@Valid CaseNameRequestDTO requestDTO, final String userId);
}
