/*
 * Contract for a case's meeting operations: booking a meeting, inviting participants and watchers,
 * starting and ending it, listing a case's meetings, fetching its audio and video, and resolving
 * meeting addresses from a QR request. Most write calls return a DubboResult, while lookups return
 * plain lists or DTOs keyed by a case id or meeting id. Booking appears both as the single call
 * caseMeetingSave and as the pair saveNewCaseMeeting and updateMeetingContent. getVideo and
 * queryMeetingUrl also take a caller token string next to their request.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public interface CaseMeetingApiService {

    /**
     * 会议室预约
     * @param caseMeetingSaveReqDTO
     */
    DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);

    /**
     * 案事件音视频
     * @param caseMeetingIdReqDTO  案件id
     */
    List<CaseMeetingVideoResDTO> getVideo( @Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String token);

    /**
     * 会议邀请
     * @param caseMeetingInviteReqDTO
     */
    DubboResult sendViewSms(CaseMeetingInviteReqDTO caseMeetingInviteReqDTO);

    /**
     * 调解会议室保存上传结果
     * @param lawAttachmentUpFileReqDTO
     */
    DubboResult saveUpFile(LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO);

    /**
     * 查询会议邀请列表
     * @param caseId
     */
    ArrayList<CaseMeetingListResDTO> queryCaseMeetingList(Long caseId);

    /**
     * 开始会议
     * @param caseMeetingIdRequestDTO
     */
    DubboResult updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO);

    /**
     * 结束会议
     * @param endRequestDTO
     */
    DubboResult updateEnd(UpdateTimeReqDTO endRequestDTO);

    /**
     * 邀请旁听
     * @param caseMeetingId
     * @param name
     */
    DubboResult<InviteWatchResDTO> inviteWatch(String caseMeetingId, String name, String mobilePhone);

    /**
     * 会议回显
     * @param meetingId
     */
    CaseMeetingPersonnelResDTO queryMeetingMessage(Long meetingId);

    /**
     * 二维码获取会议地址
     * @param getCodeQrRequestDTO
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String token);


    /**
     * 会议室预约基础信息保存
     * @param caseMeetingSaveReqDTO
     */
    DubboResult saveNewCaseMeeting(@Valid MeetingNewSaveReqDTO caseMeetingSaveReqDTO);


    /**
     * 会议室预约内容保存
     * @param caseMeetingSaveReqDTO
     */
    DubboResult updateMeetingContent(CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);

    /**
     * 视频会议私聊会话
     *
     * @param requestDTO
     */
    DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(VideoPrivateChatRequestDTO requestDTO);
}
