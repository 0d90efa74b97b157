/*
 * Declares the hearing-meeting lifecycle of a case. It creates a meeting and invites synchronous
 * trial, records start and end times, lists meetings and fetches videos for viewing. It also sends
 * viewing links, builds observer invitation addresses and syncs files uploaded during trial. The
 * start-time call is keyed by a single Long id, while the end-time call takes an UpdateTimeReqDTO.
 * inviteWatching receives its user and case ids as Strings, not Longs.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GetCaseMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Bean Validation does not let implementing classes add parameter constraints to these methods, so
 * any new checks belong on this interface. Braced messages such as {referee.paramNotBlank} are
 * resolved as keys from the validation message bundle.
 */
@Valid
public interface CaseMeetingApi {

    /**
     * 创建开庭会场并邀请同步庭审
     */
    DubboResult<Long> caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);

    /**
     * 观摩视频
     */
    DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String vType);

    /*
    开庭前两个小时，发送观摩链接
    */
    DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO caseMeetingInviteReqDTO);

    /*
    庭审同步
    */
    DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO);

    //查询开庭列表
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId);

    //添加开始时间
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "{referee.paramNotBlank}") Long id);

    //房间结束 添加结束时间(结束庭审)
    DubboResult updateMeetingEndTime(UpdateTimeReqDTO updateTimeReqDTO);

    //获取视频通话邀请观摩地址
    DubboResult<InviteWatchResDTO> inviteWatching(String userType, String creatorUserId, String caseId);

    /**
     * Takes the same validated request type as the mediation-failure call on the case-end service,
     * and exposes it here as a task entry point with an untyped result.
     */
    DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    //根据caseMeetingId和creatorId获取庭审视频
    DubboResult<CaseMeetingResDTO> getCaseMeeting(@Valid GetCaseMeetingReqDTO getCaseMeetingReqDTO);
}
