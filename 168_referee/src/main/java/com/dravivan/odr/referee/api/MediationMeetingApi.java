/*
 * Declares mediation-room operations on cases: closing mediation as success or failure, accepting
 * or declining cases, reassigning or transferring mediators, sending a case to suit, judicial
 * confirmation or arbitration, and looking up meeting times, meeting participants and case
 * parties. All methods but updateArbitrationSyncCase return a DubboResult, and several type it
 * with the response DTOs imported above. The interface declares no shared state and no required
 * order of calls. Input rules are written as Bean Validation constraints whose messages are
 * "{...}" keys, which the validator looks up in a message bundle.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.referee.dto.DelayCancelDTO;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTurnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface MediationMeetingApi {

    /**
     * 调解员会议室-调解成功
     *
     * @param mediationSuccessReqDTO
     * @return
     */
    DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO mediationSuccessReqDTO);

    /**
     * 调解员会议室-转调解（调解-调解）
     * @param mediationTurnReqDTO
     * @return
     */
    DubboResult mediationTurnToSw(MediationTurnReqDTO mediationTurnReqDTO);

    /**
     * 调解员会议室-调解失败
     *
     * @param mediationFailReqDTO
     * @return
     */
    DubboResult mediationFail(@Valid MediationSuccessFailReqDTO mediationFailReqDTO);

    /**
     * 调解员会议室-窗口监控部门-调解员重新分配
     *
     * @param reallocateReqDTO
     * @return
     */
    DubboResult reallocate(@Valid MediationReallocateReqDTO reallocateReqDTO);

    /**
     * 调解员会议室-接受调解
     *
     * @param caseIds
     * @param userId
     * @param userType
     * @return
     */
    DubboResult accept(@NotNull(message = "{case.id.cannot.be.empty}") @Valid List<Long> caseIds,
                       @NotNull(message = "{common.parameter.is.null}") @Valid Long userId,
                       @NotNull(message = "{common.parameter.is.null}") @Valid String userType);


    /**
     * 案件拒绝
     *
     * @param caseDeclinedReqDTO
     * @return
     */
    public DubboResult caseDeclined(@Valid CaseDeclinedReqDTO caseDeclinedReqDTO);

    /**
     * 移动笔录--调解员会议室-调解员重新分配
     *
     * @param reMediatorReqDTO 请求参数
     * @return
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO reMediatorReqDTO);

    /**
     * 移动笔录--调解员笔录列表-重新分配
     *
     * @param reMediatorReqDTO 请求参数
     * @return
     */
    DubboResult reMediatorApplication2(@Valid ReapportionMediatorApplicationReqDTO reMediatorReqDTO);

    /**
     * 调解移交
     */
    DubboResult transferMediation(@Valid TransferMediationReqDTO transferMediationReqDTO);

    /**
     * 获取案件当事人、代表人、代理人列表
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personList(@NotNull(message = "{common.parameter.is.null}") @Valid Long caseId, @NotNull(message = "{common.parameter.is.null}") @Valid Long userId);

    /**
     * 主动申请走诉
     */
    DubboResult goSuit(@NotNull(message = "{case.id.cannot.be.empty}") @Valid Long caseId, @NotNull(message = "{common.parameter.is.null}") @Valid String operator);

    /**
     * 主动申请走司法确认
     */
    DubboResult goJudicialConfirm(@NotNull(message = "{case.id.cannot.be.empty}") @Valid Long caseId, @NotNull(message = "{common.parameter.is.null}") @Valid String operator ,SuitTypeEnums suitType);

    /**
     * 查询下一场会议的时间、地点
     */
    DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@NotNull(message = "{user.id.cannot.be.empty}") @Valid Long userId, @NotNull(message = "{meeting.status.null}") @Valid String meetingStatus,int type);

    /**
     * 查询多个会议的时间、地点
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(@NotNull(message = "{user.id.cannot.be.empty}") @Valid Long userId, @NotNull(message = "{meeting.status.null}") @Valid String meetingStatus,int type);
    /**
     * 会议参与人员
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(@NotNull(message = "{conference.id.cannot.be.empty}") @Valid Long conferenceId, @NotNull(message = "{user.id.cannot.be.empty}") @Valid Long userId, @NotNull(message = "{meeting.status.null}") @Valid String meetingStatus);

    /**
     * 获取案件当事人
     * @param caseId
     * @param userId
     * @return
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@NotNull(message = "{common.parameter.is.null}") @Valid Long caseId, @NotNull(message = "{common.parameter.is.null}") @Valid Long userId);

    /**
     * PC 端 指定调解员
     */
    DubboResult assignOrg(@Valid AssignOrgReqDTO dto);


    /**
     * PC起诉阶段 状态为已调解、司法确认申请阶段、转调解成功 走诉
     */
    DubboResult mediationSuspend(@Valid MediationSuspendReqDTO mediationSuspendReqDTO);

    /**
     * 取消延期申请
     * @param delayCancelDTO
     * @return
     */
    DubboResult delayCancel(DelayCancelDTO delayCancelDTO);

    /**
     * 调解转仲裁
     * @param mediationTurnReqDTO
     * @return
     */
    DubboResult mediationTurnToArbitration(MediationTurnReqDTO mediationTurnReqDTO);

    /**
     * Takes no input and returns nothing. A caller can therefore learn of a failure only through a
     * thrown exception.
     */
    void updateArbitrationSyncCase();

    DubboResult updateArbitrationCaseById(Long id);
}
