package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomUserMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.TdhPushMediationRoomMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationRoomPersonRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationDetailResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomPersonInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoNewRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomMoreReqDto;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserVideoQualityRespDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * 调解大厅相关功能
 */
public interface MediationRoomService {

    /**
     * 开始人民调解参调人员上线
     *
     * @param addMediationRoom 参数
     */
    void addMediationRoom(AddMediationRoomRequestDTO addMediationRoom);

    /**
     * 微法院开会 进入会议室
     *
     * @param addMediationRoomMicroDTO 微法院进入参数
     * @return {@link AddMediationRoomResDTO}
     */
    AddMediationRoomResDTO addMediationRoomMicro(AddMediationRoomMicroRequestDTO addMediationRoomMicroDTO);

    /**
     * 微法院第一次开会 特定的人 进入会议室
     *
     * @param tdhPushMediationRoomMicroRequestDTO 微法院进入参数
     * @return {@link AddMediationRoomResDTO}
     */
    AddMediationRoomResDTO tdhPushMediationRoomMicro(TdhPushMediationRoomMicroRequestDTO tdhPushMediationRoomMicroRequestDTO);

    /**
     * 进入调解室前 插入数据
     *
     * @param addMediationRoomUser 新增调解室用户信息参数
     */
    void addMediationRoomUser(AddMediationRoomUserRequestDTO addMediationRoomUser);

    /**
     * 微法院进调解室 插入数据
     *
     * @param addMediationRoomUserMicroDTO 微法院新增调解室用户信息参数
     */
    void addMediationRoomUserMicro(AddMediationRoomUserMicroRequestDTO addMediationRoomUserMicroDTO);


    /**
     * 通过房间号下线用户 修改调解室用户时长
     *
     * @param roomId 房间号
     */
    void closeMediationRoom(Long roomId);

    /**
     * 获取当前房间所有人员信息
     *
     * @param roomId
     * @return 成功返回名字，失败返回消息
     */
    List<MediationRoomUserInfoResponseDTO> getMediationRoomUserInfoList(Long roomId);

    /**
     * 人民调解获取调解室人员信息接口
     *
     * @param roomId 房间号id
     * @return {@link MediationRoomPersonInfoResponseDTO}
     */
    MediationRoomPersonInfoResponseDTO getMediationRoomPerson(Long roomId);


    /**
     * Returns nothing; the new person type is carried entirely in the request object.
     */
    void updateMediationRoomPersonType(UpdateMediationRoomPersonRequestDTO updateMediationRoomPersonRequestDTO);

    /**
     * Takes a list of litigant records and returns one element of the same type, not a filtered
     * list. The result for an empty list is left to the implementation.
     */
    LitigantInfoRequestDTO checkMdiator(List<LitigantInfoRequestDTO> infoList);

    /**
     * 获取房间所有人后台
     *
     * @param request
     * @return
     */
    List<MediationRoomUserInfoRespDTO> getMediationRoomUserInfoAllList(@Valid CommonIdRequestDTO request);


    /**
     * 获取房间所有人后台
     *
     * @param request
     * @return
     */
    List<MediationRoomUserInfoNewRespDTO> getMediationRoomUserInfoAllListNew(@Valid CommonIdRequestDTO request);


    /**
     * 更新案件调解扩展字段
     */
    void updateCaseKtfs(String caseId, String ktfs);


    /**
     * Takes a single Long id and returns nothing.
     */
    void deleteVerificationCodes(Long id);


    List<MediationMeetingRoomResponseDTO> getMediationRoomMeetingList(@Valid CommonIdRequestDTO request);

    /**
     * Looks up one meeting by a bare Long id. Unlike the list variant, it has no validation
     * annotation.
     */
    MediationMeetingRoomResponseDTO getMediationRoomMeeting(Long meetingId);

    /**
     * Inserts the meeting record described by the request. The parameter name re is kept as it
     * stands.
     */
    void insertMediationRoomMore(MediationMeetingRoomMoreReqDto re);

    /**
     * Updates the order times, lead time and court room of the mediation room mediationId.
     * orderTime and orderEndTime are Strings, so their format is an agreement with the
     * implementation that the type does not check. leadTime is a boxed Integer and may be null.
     */
    void updateMediationRoomMore(Long mediationId, String orderTime, String orderEndTime, Integer leadTime, String courtRoomCode, String courtRoomName);

    /**
     * 获取当前会话下用户的 各个状态的质量情况
     *
     * @param CommonIdRequestDTO
     * @return
     */
    List<MediationRoomUserVideoQualityRespDTO> getUserVideoQuality(CommonIdRequestDTO CommonIdRequestDTO);

    /**
     * 微法院人民调解开会 进行结束操作 再次进入开会的类型要变成庭后会见
     *
     * @param updateMediationMeetingMicroRequestDTO
     */
    void updateMediationMeetingMicro(UpdateMediationMeetingMicroRequestDTO updateMediationMeetingMicroRequestDTO);

    /**
     * 根据房间号获取会议信息
     *
     * @param updateMediationMeetingMicroRequestDTO
     */
    MediationDetailResponseDTO getMediationMeetingDetail(UpdateMediationMeetingMicroRequestDTO updateMediationMeetingMicroRequestDTO);
}
