/*
 * Remote contract for mediation rooms, covering creation and member enrolment, opening or closing,
 * member and role queries, paged listings, scheduling and deletion, and lookups that tie rooms to
 * cases, parent rooms and third-party ids. Every method returns its payload inside DubboResult,
 * and list results use ArrayList as the concrete type. Room creation and member addition each come
 * as a plain and a Micro pair, with separate request DTOs. Most room-id parameters are Long, but
 * getMeetingCreatorId takes a String room id, so callers moving between lookups may need to
 * convert.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRoomListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRoomUserNotPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateMediationRoomPersonReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingCreatorIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserNotPrivateChatResDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyRoomInfoResDTO;

import java.util.ArrayList;
import java.util.Date;

public interface MediationRoomApi {
    /**
     * Creates a room from AddMediationRoomReqDTO. Its response type is shared with
     * addMediationRoomMicro, ScavengerMeetingApi.addMeeting and
     * MediationMeetingRoomZcApi.editMediationRoom, so callers read the result the same way from
     * each.
     */
    DubboResult<AddMediationRoomResDTO> addMediationRoom(AddMediationRoomReqDTO addMediationRoomReqDTO);

    /**
     * Micro counterpart of addMediationRoom, with its own request DTO and the same response type,
     * in the same way as the addMediationRoomUserMicro and addMediationRoomUser pair below.
     */
    DubboResult<AddMediationRoomResDTO> addMediationRoomMicro(AddMediationRoomMicroReqDTO addMediationRoomMicroReqDTO);

    /**
     * 材料流转后添加会议成员(微服务接口使用)
     * @param addMediationRoomUserMicroReqDTO
     * @return
     */
    DubboResult<String> addMediationRoomUserMicro(AddMediationRoomUserMicroReqDTO addMediationRoomUserMicroReqDTO);

    /**
     * 材料流转后添加会议成员
     * @param addMediationRoomUserReqDTO
     * @return
     */
    DubboResult<String> addMediationRoomUser(AddMediationRoomUserReqDTO addMediationRoomUserReqDTO);

    /**
     * 关闭/开启会议室
     * @param closeMediationRoomReqDTO
     * @return
     */
    DubboResult<Integer> closeMediationRoom(CloseMediationRoomReqDTO closeMediationRoomReqDTO);

    /**
     * 根据会议室id查询自己在这个会议室中的信息
     * @param mediationRoomId
     * @return
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoList(Long mediationRoomId);

    /**
     * 根据会议室id查询所有成员
     * @param mediationRoomId
     * @return
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomAllUserInfoList(Long mediationRoomId);

    /**
     * 根据会议室id查询自己在这个会议室中的信息
     * @param mediationRoomId
     * @return
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoAllList(Long mediationRoomId);

    /**
     * 根据会议室id查询会议室权限（是否可以对成员进行禁言、视频操作），微服务接口
     *
     * @param mediationRoomId
     * @return
     */
    DubboResult<Boolean> getAuthFlagByMediationRoomId(Long mediationRoomId);

    /**
     * 是否是调解员（包含主调解员和调解员）
     * @param userId
     * @param mediationRoomId
     * @return
     */
    DubboResult<Boolean> checkIsMediator(Long userId, Long mediationRoomId);

    /**
     * 是否是书记员
     * @param userId
     * @param mediationRoomId
     * @return
     */
    DubboResult<Boolean> checkIsWorker(Long userId, Long mediationRoomId);

    /**
     * 获取会议室人员（状态正常）
     * @param mediationRoomId
     * @return
     */
    DubboResult<ArrayList<MediationRoomPersonResDTO>> getMediationRoomPerson(Long mediationRoomId);

    /**
     * 获取主调解员信息
     * @param mediationRoomId
     * @return
     */
    DubboResult<MediationRoomPersonResDTO> getMediationRoomMediator(Long mediationRoomId);


    /**
     * 修改会议室人员类型
     * @param updateMediationRoomPersonReqDTO
     * @return
     */
    DubboResult updateMediationRoomPersonType(UpdateMediationRoomPersonReqDTO updateMediationRoomPersonReqDTO);

    /**
     * 庭审会议室信息查询
     * @param mediationRoomId
     * @return
     */
    DubboResult<MediationMeetingRoomInfoResDTO> getMediationMeetingRoomInfo(CommonIdReqDTO mediationRoomId);

    /**
     * 会议列表查询接口(tab)
     * @param mediationRoomListReqDTO
     * @return
     */
    DubboResult<PageInfo<MediationMeetingRoomUserInfoResDTO>> queryMediationRoomList(MediationRoomListReqDTO mediationRoomListReqDTO);

    /**
     * 修改会议时间，用于临时会议变成正式会议
     * @param id            会议id
     * @param orderTime     修改时间
     * @return
     */
    DubboResult<Boolean> setMediationRoomOrderTime(Long id, Date orderTime);

    /**
     * 某用户某会议状态的会议总数
     * @param userId
     * @param roomStatus
     * @param roomType
     * @return
     */
    DubboResult<Integer> countMediationRoomByStatus(Long userId, String roomStatus, String roomType);

    /**
     * Unlike addMediationRoomUser, which returns a String, this takes and returns dedicated
     * NotPrivateChat DTOs, so callers get a structured result.
     */
    DubboResult<MediationRoomUserNotPrivateChatResDTO> addMediationRoomUserNotPrivateChat(MediationRoomUserNotPrivateChatReqDTO mediationRoomUserNotPrivateChatReqDTO);



    /**
     * 删除临时会议
     * @param mediationRoomId
     * @param usreId
     * @return
     */
    DubboResult<Integer> deleteMediationRoom(Long mediationRoomId, String usreId);

    /**
     * 根据庭审房间id查询案件id
     * @param mediationRoomId
     * @return
     */
    DubboResult<String> selectThirdCaseId(Long mediationRoomId);

    /**
     * Maps a room id to CaseMeetingRoomInfoResDTO, a different response type from
     * mediationRoomById, which answers the same id with CaseMeetingInfoResDTO.
     */
    DubboResult<CaseMeetingRoomInfoResDTO> selectCaseMeetingInfo(Long mediationRoomId);

    /**
     * Single-room lookup. Its CaseMeetingInfoResDTO is also the element type of
     * mediationRoomByParentId, so a parent lookup and a single lookup come back in one shape.
     */
    DubboResult<CaseMeetingInfoResDTO> mediationRoomById(Long mediationRoomId);

    /**
     * Lists the rooms linked to a parent id as an ArrayList of the same CaseMeetingInfoResDTO
     * returned for one room.
     */
    DubboResult<ArrayList<CaseMeetingInfoResDTO>> mediationRoomByParentId(Long parentId);

    /**
     * Reverse of selectThirdCaseId: maps a third-party case id to a room id, which comes back as a
     * String although the room-id lookups above take Long.
     */
    DubboResult<String> thirdPartyGetRoomId(String thirdCaseId);

    /**
     * Looks up by an order id together with a platform string and returns a
     * ThirdPartyRoomInfoResDTO, which is fuller than the bare id from thirdPartyGetRoomId.
     */
    DubboResult<ThirdPartyRoomInfoResDTO> thirdPartyGetRoom(String orderId, String platform);
    //根据room_id查到创建人id
    DubboResult<MediationMeetingCreatorIdReqDTO> getMeetingCreatorId(String roomId);
}
