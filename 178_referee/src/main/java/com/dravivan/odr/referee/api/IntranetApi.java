/*
 * Declares the remote contract for intranet meetings tied to cases. It covers resolving a user's
 * id and table id, reading meeting records by mediator, case or meeting id, and writing back
 * meeting details and participant status. Every method returns its payload wrapped in a
 * DubboResult, and the interface holds no state, so each call stands alone.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.GetRoomIdRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.GetUserIdRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateIntranetMeetingReqDTO;
import com.dravivan.odr.referee.dto.responsedto.IntranetMeetingCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.IntranetMeetingInfoResDTO;

import java.util.ArrayList;

/**
 * Meetings are addressed in two ways: by meetingId alone, which yields case-level info, or by
 * meetingId plus rowUuid, which picks out a single meeting record.
 */
public interface IntranetApi
{
    /**
     * 根据mediatorId 获取robotId
     * 
     * @param requestDTO
     * @return
     *     DubboResult<String>
     */
    public DubboResult<String> getUserId(GetUserIdRequestDTO requestDTO);
    
    /**
     * 根据mediatorId和内网案件id获取室内号和robotId
     * 
     * @param getRoomIdRequestDTO
     * @return
     *     DubboResult<ArrayList<IntranetMeetingInfoResDTO>>
     */
    public DubboResult<ArrayList<IntranetMeetingInfoResDTO>> getIntranetMeetingInfo(GetRoomIdRequestDTO getRoomIdRequestDTO);
    
    
    /**
     * 根据userId获取tableId
     * 
     * @param getUserIdRequestDTO
     * @return
     *     DubboResult<String>
     */
    public DubboResult<String> getUserTableId(GetUserIdRequestDTO getUserIdRequestDTO);
    
    /**
     * 根据内网案件id获取内网会议对应的唯一id和案号
     * 
     * @param meetingId
     * @return
     *     DubboResult<IntranetMeetingCaseInfoResDTO>
     */
    public DubboResult<IntranetMeetingCaseInfoResDTO> getIntranetMeetingCaseInfo(Long meetingId);
    
    
    /**
     * 
     * 根据会议Id和rowuuid获取会议信息
     * @param meetingId
     * @param rowUuid
     * @return
     *     DubboResult<IntranetMeetingInfoResDTO>
     */
    public DubboResult<IntranetMeetingInfoResDTO> getIntranetMeetingByRowuuid(Long meetingId,String rowUuid);
    
    
    
    /**
     * 获取到联动中心的会议信息后，更新内网案件会议的联动中心信息
     * 
     * @param updateIntranetMeetingReqDTO
     * @return
     */
    public DubboResult<String> updateIntranetMeetingById(UpdateIntranetMeetingReqDTO updateIntranetMeetingReqDTO);
    
    
    /**
     * 
     * 更新会议参与人在会议中的状态
     * @param meetingId
     * @param userId
     */
	public DubboResult<Integer> updateMeetingUserStatus(Long meetingId, Long userId);



	/**
	 * Counterpart of updateMeetingUserStatus that identifies the participant by user name rather
	 * than by a numeric user id. The missing public modifier changes nothing, because interface
	 * methods are implicitly public.
	 */
	DubboResult<Integer> updateNoPhoneMeetingUserStatus(Long meetingId, String userName);


	
}
