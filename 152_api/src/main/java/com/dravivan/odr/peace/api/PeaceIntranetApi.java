package com.dravivan.odr.peace.api;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.api.dto.requestdto.PeaceIntranetCloseRoomRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestMicroDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ChatMsgRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CloseMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SuspectReportRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingMoreThan4HoursResDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 民调内网接口
 */
public interface PeaceIntranetApi {
    /**
     * 关闭调解间
     * @param peaceIntranetCloseRoomRequestDTO
     */
    DubboResult<String> closeRoom(PeaceIntranetCloseRoomRequestDTO peaceIntranetCloseRoomRequestDTO);

    /**
     * 关闭调解间
     *
     * @param params 传入参数
     */
    void closeMediationMeeting(CloseMediationMeetingRequestDTO params);

    /**
     * 查询聊天室的所有聊天纪录
     *
     * @param params 查询参数
     * @return 聊天纪录
     */
    PageInfo<MessageResponseDTO> listAllMessage(ChatMsgRequestDTO params);

    /**
     * 查询当前所有未关闭的调解间
     *
     * @return 所有未关闭的调解间
     */
    ArrayList<MediationMeetingRoomUserInfoResDTO> queryAllCanCloseMediationMeetingList();

    /**
     * 获取真实roomId
     *
     * @param agoraRoomId agora的roomID
     * @return 真实roomId
     */
    String getRealRoomId(String agoraRoomId);

    /**
     * 关闭调解间（湖北）
     * @param peaceIntranetCloseRoomRequestDTO
     */
    DubboResult<String> closeRoomHuBei(PeaceIntranetCloseRoomRequestDTO peaceIntranetCloseRoomRequestDTO);

    /**
     * 根据文件id获取文件base64编码字节信息
     *
     * @param fileId fileId
     */
    DubboResult<String> getFileBase64Bytes(String fileId);

    /**
     * 新增调解会议
     *
     * @param addMeetingIntranetDTO
     * @return mediationMeetingId 返回会议ID
     */
    DubboResult<String> createMedationMeeting(AddMeetingIntranetRequestDTO addMeetingIntranetDTO);

    /**
     * 修改会议开始时间
     *
     * @param addMeetingIntranetDTO
     * @return mediationMeetingId 返回会议ID
     */
    DubboResult<String> updateMeetingOrderTime(AddMeetingIntranetRequestDTO addMeetingIntranetDTO);

    /**
     * 修改发起人
     *
     * @param meetingId:会议ID
     * @param litigantInfoRequestDTO 发起人信息
     */
    DubboResult<String> updateMeetingCreateUser(Long meetingId, LitigantInfoRequestDTO litigantInfoRequestDTO);

    /**
     * 短信通知所有被邀请人员 自定义发送时间
     *
     * @param meetingId   会议ID
     * @param sendTime    发送时间
     */
    DubboResult<String> sendSmsAgain(Long meetingId, Date sendTime);

    /**
     * Takes the meeting id, a user id and a mobile phone, and reports its outcome in a
     * DubboResult rather than by throwing. Because this interface is shared by the Dubbo provider
     * and its callers, any change to the parameter order or types must be made on both sides at
     * once.
     */
    DubboResult<String> deleteVerificationCode(Long meetingId, Long userId, String mobilePhone);

    /**
     * Takes the Micro variant of the add-user request DTO rather than a plain request DTO, so
     * callers must build that type.
     */
    DubboResult<String> addMediationMeetingUser(AddMediationMeetingUserRequestMicroDTO addMediationMeetingUserRequestDTO);

    /**
     * 开庭超过4小时未关闭的庭审（弹窗提醒）
     */
    ArrayList<MeetingMoreThan4HoursResDTO> closedCourtroomPopUpReminder(String userId);

    /**
     * 生成嫌疑人笔录
     */
    void addSuspectReport(SuspectReportRequestDTO reqDTO, String jwtToken);

    /**
     * 上传卷宗
     */
    void uploadDossier(DossierRequestDTO dossierRequestDTO);

    /**
     * 新增电子送达文书签收人
     */
    void insertElectronicDoc(String subjectId, List<MemberResDTO> signUserIds);
}
