/*
 * Declares meeting operations for a mediation case: saving meetings, fetching video addresses,
 * sending invite SMS, uploading meeting files, listing meetings, stamping start and end times, and
 * adding or removing videos. queryCaseMeetingList is overloaded: one form takes caseId and userId,
 * the other only caseId for the institution workbench. Only parameters marked @Valid have their
 * DTO constraints cascaded, so meetingType and the String ids of inviteWatching get no check.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingVideoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 升级参数校验
 *
 * 调解会议服务api
 */
@Valid
public interface CaseMeetingApi {

    /**
     * 调解会议保存
     */
    DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingReqDTO);

    /**
     * 通过调解会议id获得视频会议地址, 订单报结前合议庭可查看sp视频会议
     * @meetingType 1普通会议,0对外SP会议
     */
    DubboResult<ArrayList<CaseMeetingVideoResDTO>>  getVideo(@Valid CaseMeetingIdReqDTO requestDTO, String meetingType);

    /**
     * 调解员发视频邀请短信，当事人和法官可查看视频
     */
    DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO req);
    
    /**
     * 上传会议音频或文档
     */
    DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO req);
    
    /**
     * 查询会议列表
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId, Long userId);

    /**
     * (调解机构工作台)查询会议列表
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId);

    /**
     * 添加会议，更新会议开始时间
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "传入参数为空") Long meetingId);

    /**
     * 添加会议，更新会议结束时间
     */
    DubboResult updateMeetingEndTime(UpdateTimeReqDTO req);
    
    /**
     * 南昌新增api，获取观察员观察链接地址
     * @return
     */
    DubboResult<InviteWatchResDTO> inviteWatching(String caseId, String meetingId, String userId);

    /**
     * 机构化调解，链接制作失败入库方式
     */
    DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO req);
    
    DubboResult addVideo(CaseMeetingVideoReqDTO req);

	DubboResult deleteVideo(CaseMeetingVideoReqDTO req);
}
