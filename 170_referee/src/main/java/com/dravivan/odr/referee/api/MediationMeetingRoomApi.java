package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingStayResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * Description: 调解会议室相关的api
 * </p>
 **/
@Valid
public interface MediationMeetingRoomApi {

    /**
     * <p>
     * Description: 组织管理人员-添加调解会议室(会议)
     * </p>
     *
     * @param addMediationMeetingRoomReqDTO 组织管理人员-添加调解会议室(会议)
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO>
     */
    DubboResult<AddMediationMeetingResDTO> addMediationMeeting(AddMediationMeetingRoomReqDTO addMediationMeetingRoomReqDTO);


    /**
     * <p>
     * Description: 将人员加入到调解会议室(会议)
     * </p>
     *
     * @param addMediationRoomUserReqDTO 将人员加入到调解会议室(会议)
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO>
     */
    DubboResult<AddMediationMeetingResDTO> addMediationMeetingRoomUser(AddMediationRoomUserReqDTO addMediationRoomUserReqDTO);


    /**
     * <p>
     * Description: 关闭调解室会议
     * </p>
     *
     * @param closeMediationRoomReqDTO 关闭调解室会议
     * @return com.dravivan.framework.domain.DubboResult<java.lang.Integer>
     */
    DubboResult<Integer> closeMediationMeetingRoom(CloseMediationRoomReqDTO closeMediationRoomReqDTO);

    /**
     * <p>
     * Description: 获取会议室(会议)related的用户信息
     * </p>
     *
     * @param mediationMeetingRoomListReqDTO 会议室列表信息
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO>>
     */
    DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> getMediationMeetingRoomList(MediationMeetingRoomListReqDTO mediationMeetingRoomListReqDTO);

    /**
     * <p>
     * Description: 获取用户(会议室)
     * </p>
     *
     * @param roomId 会议室的id
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO>
     */
    DubboResult<MediationMeetingRoomUserInfoResDTO> getMediationRoomUserInfoList(Long roomId);


    /**
     * <p>
     * Description: 获取某个用户当前所在的会议室信息
     * </p>
     *
     * @param userId 获取会议室参数
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.MediationMeetingStayResDTO>>
     */
    DubboResult<ArrayList<MediationMeetingStayResDTO>> userMeetingStayList(Long userId);

    /**
     * <p>
     * Description: 调度后台-添加调解会议室(会议)
     * </p>
     *
     * @param addMediationRoomMeetingReqDTO 添加调解会议室 dto
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO>
     */
    DubboResult<AddMediationMeetingResDTO> addMediationRoomMeeting(AddMediationRoomMeetingReqDTO addMediationRoomMeetingReqDTO);

    /**
     * <p>
     * Description: 调度后台-将人员添加入调解会议室(会议)
     * </p>
     *
     * @param addMediationRoomMeetingUserReqDTO 添加人员进入调解会议室
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO>
     */
    DubboResult<AddMediationMeetingResDTO> addMediationRoomMeetingUser(AddMediationRoomMeetingUserReqDTO addMediationRoomMeetingUserReqDTO);

    /**
     * 根据会议Id获取会议的视频列表
     */
    DubboResult<ArrayList<MeetingVideoResDTO>> getVideoList(@Valid @NotNull(message = "会议id不能为空") Long meetingId);

    /**
     * 更新会议的开始时间
     */
    DubboResult<Boolean> updateMediationMeetingStartTime(@Valid @NotNull(message = "房间id不能为空") String roomId);

    /**
     * 更新会议的结束时间
     */
    DubboResult<Boolean> updateMediationMeetingEndTime(@Valid @NotNull(message = "房间id不能为空") String roomId);

    /**
     * 查询调解室在线人数
     */
    DubboResult<Integer> queryMediationUserList(@Valid @NotNull(message = "调解室id不能为空") Long mediationRoomId);
}
