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
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * @description: 会议信息API
 */
@Valid
public interface CaseMeetingApi {

    /**
     * 创建and更新线上会议接口
     *
     * @param caseMeetingSaveReqDTO 参数
     * @return 是否成功success
     */
    DubboResult<CaseMeetingResDTO> caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);

    /**
     * 获取回放视频
     *
     * @param caseMeetingIdReqDTO 会议ID
     * @param identity            来源
     * @return 返回
     */
    DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String identity);

    /**
     * 发送查看链接短信
     *
     * @param reqDTO 查看请求参数
     * @return 是否成功success
     */
    DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO reqDTO);

    /**
     * 上传文件
     *
     * @param reqDTO 上传请求参数
     * @return 是否成功
     */
    DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO reqDTO);

    /**
     * 查询案件会议列表
     *
     * @param caseId 案件ID
     * @param userId 当前登陆用户ID
     * @return 返回会议列表
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId, Long userId);


    /**
     * 更新调解会议开始时间
     *
     * @param meetingId 会议ID
     * @return 是否成功
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "传入参数为空") Long meetingId);

    /**
     * 更新会议结束时间
     *
     * @param updateTimeReqDTO 更新时间请求
     */
    DubboResult updateMeetingEndTime(UpdateTimeReqDTO updateTimeReqDTO);

    /**
     * 邀请他人进入会议室
     *
     * @param caseMeetingId 会议ID
     * @param userId        邀请人ID
     * @param identity      邀请人角色
     * @return 观看链接
     */
    DubboResult<InviteWatchResDTO> inviteWatching(String caseMeetingId, String userId, String identity);

    /**
     * 调解成功失败发送任务
     *
     * @param dto 是否成功失败
     * @return 成功
     */
    DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO dto);

    /**
     * 视频私聊
     *
     * @param videoPrivateChatReqDTO 请求参数
     * @return result
     */
    DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO videoPrivateChatReqDTO);

    /**
     * 更新会议召开时间
     *
     * @param meetingId 会议ID
     * @return 成功
     */
    DubboResult updateEffectiveStartTime(@Valid @NotNull(message = "传入参数为空") String meetingId);
}
