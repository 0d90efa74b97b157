/*
 * Declares the remote contract for audio and video mediation meetings: saving or booking a
 * meeting, getting video views and per-person meeting links, recording start and end times,
 * inviting spectators, listing a user's meetings and the meetings still waiting to be held,
 * starting and stopping video, and keeping time-point segments for a meeting. It holds no state of
 * its own, and each call carries what it needs in its arguments: a meeting id, a user id, a token
 * or a request DTO. Meeting saves, invitations, start and end updates and link lookups answer in a
 * DubboResult. The video, segment and area-code calls return bare String, Integer or Boolean
 * values, and saveTempMediator returns nothing, so callers must handle both styles. The
 * waiting-meeting list is the only paged query; it comes back as a DubboResult wrapping a
 * PageInfo.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveTempMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitMeetingRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingHouseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingVideoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingHouseResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitCaseMeetingListResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public interface CaseMeetingDubboService {

    /**
     * 保存音视频调解信息，并上传
     *
     * @param caseMeetingSaveDTO 音视屏信息
     * @return DubboResult
     */
    DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveDTO);

    /**
     * 获取iframe窗口 并监听
     *
     * @param caseMeetingIdDTO CaseMeetingIdReqDTO
     * @return CaseMeetingVideoResDTO
     */
    List<CaseMeetingVideoResDTO> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdDTO, String token);

    /**
     * 发送旁听邀请
     *
     * @param data data
     * @return Boolean
     */
    DubboResult sendViewSms(CaseMeetingInviteReqDTO data);


    /**
     * 保存笔录
     *
     * @param lawAttachmentUpFileDTO 参数
     */
    DubboResult saveUpFile(LawAttachmentUpFileReqDTO lawAttachmentUpFileDTO);

    /**
     * 查询调解视频列表
     *
     * @param userId
     * @return
     */
    ArrayList<CaseMeetingListResDTO> queryCaseMeetingList(Long userId);

    /**
     * 查询视频调解历史记录
     *
     * @param userId
     * @return
     */
    ArrayList<CaseMeetingListResDTO> queryCaseMeetingListByGanYu(Long userId);

    /**
     * 调解开始保存信息
     *
     * @param caseMeetingIdDTO
     * @return
     */
    DubboResult updateStart(CaseMeetingIdRequestDTO caseMeetingIdDTO);

    /**
     * 修改会议结束时间
     *
     * @param meetingIdDTO
     * @return
     */
    DubboResult updateEnd(UpdateTimeReqDTO meetingIdDTO);

    /**
     * 旁听邀请
     *
     * @param caseExpectTime
     * @param meetingId
     * @param userId
     */
    DubboResult<InviteWatchResDTO> inviteWatch(String caseExpectTime, String meetingId, String userId);

    /**
     * 获取调解信息
     *
     * @param meetingId
     * @return
     */
    CaseMeetingPersonnelResDTO queryMeetingMessage(Long meetingId);

    /**
     * 获取对应调解会议链接
     *
     * @param meetingIdDTO
     * @param userId
     * @return
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl(GetCodeQrRequestDTO meetingIdDTO, String userId);

    /**
     * 音视频调解预约保存接口
     *
     * @param caseMeetingSaveDTO
     * @return
     */
    DubboResult saveNewCaseMeeting(@Valid MeetingNewSaveReqDTO caseMeetingSaveDTO);

    /*
    保存并上传临时调解员
     */
    void saveTempMediator(SaveTempMediatorRequestDTO saveTempMediatorRequestDTO);

    /**
     * 待会议管理列表
     *
     * @param waitMeetingRequestDTO
     * @return
     */
    DubboResult<PageInfo<WaitCaseMeetingListResDTO>> waitCaseMeetingList(WaitMeetingRequestDTO waitMeetingRequestDTO);

    /**
     * 添加视频
     *
     * @param caseMeetingVideoReqDTO
     * @return
     */
    String addVideo(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO);

    /**
     * 停止视频
     *
     * @param caseMeetingVideoReqDTO
     * @return
     */
    String deleteVideo(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO);


    /**
     * 会议管理-获取会议时间
     *
     * @param waitMeetingRequestDTO
     * @return
     */
    Integer getCaseMeetingTime(WaitMeetingRequestDTO waitMeetingRequestDTO);

    /**
     * 添加片段
     *
     * @param caseMeetingHouseReqDTO
     * @return
     */
    Integer addCaseMeetingHouse(CaseMeetingHouseReqDTO caseMeetingHouseReqDTO);

    /**
     * 获取片段列表
     *
     * @param caseMeetingHouseReqDTO
     * @return
     */
    ArrayList<CaseMeetingHouseResDTO> getCaseMeetingHouse(CaseMeetingHouseReqDTO caseMeetingHouseReqDTO);

    /**
     * 删除片段
     *
     * @param caseMeetingHouseReqDTO
     * @return
     */
    Integer delCaseMeetingHouse(CaseMeetingHouseReqDTO caseMeetingHouseReqDTO);

    /**
     * 校验时间点是否重合
     *
     * @param caseMeetingHouseReqDTO
     * @return
     */
    Boolean getIsExitPointTime(CaseMeetingHouseReqDTO caseMeetingHouseReqDTO);

    /**
     * 更新案件历史机构区域编码
     */
    Boolean caseHistoryOrgAreaCode();

}
