package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomUserMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseListRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GetMediationMeetingNumByOrgIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingStayResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 调解主体新建包括调解员在内的调解会议
 */
@Valid
public interface MediationMeetingRoomApi {
    /**
     * 添加调解会议
     *
     * @param addMediationMeetingRoomReqDTO
     * @return
     */
    DubboResult<AddMediationMeetingResDTO> addMediationMeeting(AddMediationMeetingRoomReqDTO addMediationMeetingRoomReqDTO);

    /**
     * 小程序添加调解会议
     * @param microReqDTO
     * @return
     */
    DubboResult<AddMediationMeetingResDTO> addMediationMeetingMicro(AddMediationMeetingRoomMicroReqDTO microReqDTO);

    /**
     * 根据调解室添加调解会议
     *
     * @param addMediationRoomUserReqDTO
     * @return
     */
    DubboResult<AddMediationMeetingResDTO> addMediationMeetingRoomUser(AddMediationRoomUserReqDTO addMediationRoomUserReqDTO);

    /**
     * 根据调解室添加调解会议 小程序
     * @return
     */
    DubboResult<AddMediationMeetingResDTO> addMediationMeetingRoomUserMicro(AddMediationMeetingRoomUserMicroReqDTO microReqDTO);

    /**
     * 结束(删除)调解会议房间
     *
     * @param closeMediationRoomReqDTO
     * @return
     */
    DubboResult<Integer> closeMediationMeetingRoom(CloseMediationRoomReqDTO closeMediationRoomReqDTO);

    /**
     * 获取调解会议列表
     *
     * @param mediationMeetingRoomListReqDTO
     * @return
     */
    DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> getMediationMeetingRoomList(MediationMeetingRoomListReqDTO mediationMeetingRoomListReqDTO);

    /**
     * 获取调解室信息详情
     * 返回这个调解室内所有参会人信息
     *
     * @param meetingRoomId
     * @return
     */
    DubboResult<MediationMeetingRoomUserInfoResDTO> getMediationRoomUserInfoList(Long meetingRoomId);

    /**
     * 获取用户调解室列表
     *
     * @param mediatorId
     * @return
     */
    DubboResult<ArrayList<MediationMeetingStayResDTO>> userMeetingStayList(Long mediatorId);

    /**
     * 添加会议
     *
     * @param addMediationRoomMeetingReqDTO
     * @return
     */
    DubboResult<AddMediationMeetingResDTO> addMediationRoomMeeting(AddMediationRoomMeetingReqDTO addMediationRoomMeetingReqDTO);

    /**
     * 将用户添加至某一个会议当中
     *
     * @param addMediationRoomMeetingUserReqDTO
     * @return
     */
    DubboResult<AddMediationMeetingResDTO> addMediationRoomMeetingUser(AddMediationRoomMeetingUserReqDTO addMediationRoomMeetingUserReqDTO);

    /**
     * 会议回放的视频信息
     * @param meetingId
     * @return
     */
    DubboResult<ArrayList<MeetingVideoResDTO>> getVideoList(@Valid @NotNull(message = "会议id不能为空") Long meetingId);

    /**
     * 更改会议开始时间
     * @param roomId
     * @return
     */
    DubboResult<Boolean> updateMediationMeetingStartTime(@Valid @NotNull(message = "房间id不能为空") String roomId);

    /**
     * 更改会议结束时间
     * @param roomId
     * @return
     */
    DubboResult<Boolean> updateMediationMeetingEndTime(@Valid @NotNull(message = "房间id不能为空") String roomId);

    /**
     * 查询当前调解室调解用户列表
     * @param roomId
     * @return
     */
    DubboResult<Integer> queryMediationUserList(@Valid @NotNull(message = "调解室id不能为空") Long roomId);

    /**
     * 判断会议是否结束
     * @param meetingId
     * @return
     */
    DubboResult<Boolean> checkMeetingCloseFlag(@Valid @NotNull(message = "会议id不能为空") Long meetingId);

    /**
     * 根据机构ID -- 查询调解中会议数
     * @return
     */
    DubboResult<Integer> getMediationMeetingNumByOrgId(@Valid GetMediationMeetingNumByOrgIdReqDTO reqDto);

    /**
     * 根据机构id查询该机构下 的所有会议室
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<CaseRoomInfoResDTO>> listRoom(CaseListRoomReqDTO reqDTO);

}
