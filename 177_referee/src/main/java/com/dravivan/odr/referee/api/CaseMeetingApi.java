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
 * 创建及删除庭审
 */
@Valid
public interface CaseMeetingApi {

    /**
     * 创建及修改庭审
     * @param reqDTO 请求对象
     * @return DubboResult
     */
    DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO reqDTO);


    /**
     * 查询参会人视频
     * @param meetingReqDTO 庭审id请求对象
     * @param userId 用户id
     * @return 视频列表
     */
    DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO meetingReqDTO, String userId);

    /**
     * 发送短信给参会人
     * @param dto 邀请请求对象
     * @return DubboResult
     */
    DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO dto);

    /**
     * org接口
     * 庭审记录文件上传
     * @param reqDTO 上传文件请求对象
     * @return DubboResult
     */
    DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO reqDTO);


    /**
     * 庭审记录列表
     *
     * @param lawCaseId 案件id
     * @return DubboResult<ArrayList<CaseMeetingListResDTO>>
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long lawCaseId);

    /**
     * 根据类型查询当前案件下的所有组织庭审记录
     *
     * @param lawCaseId 案件id
     * @param meetingType 庭审类型
     * @return DubboResult<ArrayList<CaseMeetingListResDTO>>
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryMeetingListByType(Long lawCaseId,String meetingType);

    /**
     * 更新开庭时间
     * @param meetingId 庭审id
     * @return boolean
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "{common.parameter.is.null}") Long meetingId);

    /**
     * 更新结庭时间
     * @param updateTimeReqDTO 更新结庭时间DTO
     * @return DubboResult
     */
    DubboResult updateMeetingEndTime(UpdateTimeReqDTO updateTimeReqDTO);

    /**
     * 邀请观看
     *
     * @param userId 调解员id
     * @param meetingId id
     * @param meetingType type
     * @return InviteWatchResDTO
     */
    DubboResult<InviteWatchResDTO> inviteWatching(String userId,String meetingId,String meetingType);

    /**
     * org接口
     * 流程调解失败，更新任务
     * @param reqDTO 调解成功失败请求对象
     * @return DubboResult
     */
    DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO reqDTO);

    /**
     * 庭审视频私聊
     *
     * @param videoPrivateChatReqDto 请求对象
     * @return DubboResult<VideoPrivateChatResDTO>
     */
    DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO videoPrivateChatReqDto);

}
