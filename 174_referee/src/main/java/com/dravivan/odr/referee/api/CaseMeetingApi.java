/*
 * Declares the Dubbo contract for case meetings. It covers saving meetings, listing them, adding
 * and removing their video and audio, recording start and end times, inviting observers, and
 * adding, querying and deleting mediation and trial time points. Every method returns a
 * DubboResult wrapper, and several take request DTOs marked @Valid so Bean Validation cascades
 * into their fields. The interface holds no state and sets no call order between its methods.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingHouseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingVideoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingHouseResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface CaseMeetingApi {

    /**
     * The raw DubboResult leaves the payload type unfixed, so callers cannot rely on a particular
     * result object here.
     */
    DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);

    /**
     * The meeting is identified by a cascaded-validated DTO, while type is a plain String with no
     * constraint on it.
     */
    DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO caseId, String type);

    DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO caseMeetingInviteReqDTO);



    /**
     * This takes the upload DTO under cascaded validation and returns a raw result with no
     * declared payload type.
     */
    DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO);

    /**
     * isMediator is a primitive boolean, so it can never be null and every caller must pass it
     * explicitly.
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId, Long userId, boolean isMediator);

    /**
     * This case-only overload differs from the one above only by its parameter list, and Java
     * picks between them by the arguments given.
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId);

    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "传入参数为空") Long meetingId);

    DubboResult updateMeetingEndTime(UpdateTimeReqDTO updateTimeReqDTO);

    /**
     * 邀请旁听
     *
     * @param caseId 案件ID
     * @param userId 用户Id
     * @param type   当事人身份
     */
    DubboResult<InviteWatchResDTO> inviteWatching(String caseId, String userId, String type);

    /**
     * The request DTO is validated by cascade, and the raw result carries no declared payload
     * type.
     */
    DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 添加录像
     * @param caseMeetingVideoReqDTO
     * @return
     */
    DubboResult addVideo(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO);

    /**
     * 添加录音
     * @param caseMeetingVideoReqDTO
     * @return
     */
    DubboResult addAudio(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO);

    /**
     * 删除录像
     * @param caseMeetingVideoReqDTO
     * @return
     */
    DubboResult deleteVideo(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO);

    /**
     * 删除音频
     * @param caseMeetingVideoReqDTO
     * @return
     */
    DubboResult deleteAudio(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO);

    /**
     * 添加调解和庭审时间点
     * @param caseMeetingSchedule
     * @return
     */
	DubboResult<Integer> addCaseMeetingHouse(CaseMeetingHouseReqDTO caseMeetingSchedule);

    /**
     * 获取调解和庭审时间点
     * @param caseMeetingSchedule
     * @return
     */
	DubboResult<ArrayList<CaseMeetingHouseResDTO>> getCaseMeetingHouse(CaseMeetingHouseReqDTO caseMeetingSchedule);

    /**
     * 是否存在调解和庭审时间点
     * @param caseMeetingHouseReqDTO
     * @return
     */
	DubboResult<Boolean> getIsExitPointTime(CaseMeetingHouseReqDTO caseMeetingHouseReqDTO);

    /**
     * 删除调解和庭审时间点
     * @param houseReqDTO
     * @return
     */
	DubboResult<Integer> delCaseMeetingHouse(CaseMeetingHouseReqDTO houseReqDTO);
}
