package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 调解会议相关接口
 */
@Valid
public interface CaseMeetingApi {

    
    /**
     * 保存会议表信息
     * @param caseMeetingSaveReqDTO
     * @return
     */
    DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);
    
    
    /**
     * 会议议程页面获取相关结果
     * @return
     */
    DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String roomPersonId);
    
    /**
     * 发送短信
     * @param reqDTO
     * @return
     */
    DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO reqDTO);
    
    /**
     * 保存或修改orc扫描结果,上传录音/文件等
     * @param reqDTO
     * @return
     */
    DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO reqDTO);
    
    /**
     * 联调参数列表
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId, Long userId);
    
    /**
     * 修改会议开始时间
     * @param caseMeetingId
     * @return
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "传入参数为空") Long caseMeetingId);
    /**
     * 修改会议结束时间
     * @param updateTimeReqDTO
     * @return
     */
    DubboResult updateMeetingEndTime(UpdateTimeReqDTO updateTimeReqDTO);

    /**
     * 邀请旁听
     * @param caseId
     * @return
     */
    DubboResult<InviteWatchResDTO> inviteWatching(String caseId, String phone, String domain);

    /**
     * 调解失败开启异步任务
     * @param mediationSuccessFailReqDTO
     * @return
     */
    DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 会议视频私聊
     * @param videoPrivateChatReqDTO
     * @return
     */
    DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO videoPrivateChatReqDTO);

    /**
     * 多次调解修改会议的生效时间
     * @param meetingId
     * @return
     */
    DubboResult updateEffectiveStartTime(@Valid @NotNull(message = "传入参数为空")String meetingId);

}
