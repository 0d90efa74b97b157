/*
 * Declares the remote contract that moves a mediation case through outcomes and hand-offs. These
 * include success, failure, withdrawal, rejection, accepting or declining, reassignment,
 * entrustment, and moving the case to litigation or judicial confirmation. It also covers queries
 * for case participants and meetings. Most actions return an untyped DubboResult, while the
 * queries return typed DTOs or ArrayLists. Constraints are declared as @NotNull annotations with
 * messages.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediateWithdrawReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateSuitNoRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface MediationMeetingApi {
    /**
     * 调解成功
     * @param mediationSuccessFailReqDTO
     */
    DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 调解不成功
     * @param mediationSuccessFailReqDTO
     * @return
     */
    DubboResult mediationFail(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 撤回调解
     * @param mediationSuccessFailReqDTO
     * @return
     */
    DubboResult mediateTerminate(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /** 
    * 调解驳回
     */
    DubboResult  mediateWithdraw(MediateWithdrawReqDTO mediateWithdrawReqDTO);

    /**
     * 调解员调解配置 - 申请重新分配调解员
     */
    DubboResult reallocate(@Valid MediationReallocateReqDTO mediationReallocateReqDTO);

    /**
     * 接受案件
     * @param lawCaseId
     * @param userId
     * @param desc
     * @return
     */
    DubboResult accept(@Valid @NotNull(message = "案件ID参数为空")Long lawCaseId,
                       @Valid @NotNull(message = "传入参数为空")Long userId,
                       @Valid @NotNull(message = "传入参数为空")String desc);


    /**
     * 拒绝案件
     * @param caseDeclinedReqDTO
     * @return
     */
    DubboResult caseDeclined(@Valid CaseDeclinedReqDTO caseDeclinedReqDTO);

    /**
     * - 申请重新分配调解员
     * @param reapportionMediatorApplicationReqDTO
     * @return
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO);

    /**
     * 调解委托
     * @param transferMediationReqDTO
     * @return
     */
    DubboResult transferMediation(@Valid TransferMediationReqDTO transferMediationReqDTO);

    /**
     * 通过案件id查询纠纷参与人
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personList(@Valid @NotNull(message = "传入参数为空")Long caseId,
                                                           @Valid @NotNull(message = "传入参数为空")Long userId);

    DubboResult goSuit(@Valid @NotNull(message = "案件ID参数为空") Long caseId,
                       @Valid @NotNull(message = "传入参数为空") String suitNumber);

    DubboResult goSuitHz(@Valid @NotNull(message = "案件ID参数为空") Long caseId,
                         String remandNo,
                         String suitTime);

    /**
     * 更新案件的庭审号
     * @return
     */
    DubboResult<Long> updateSuitNo(@Valid UpdateSuitNoRequestDTO requestDTO);

    DubboResult goJudicialConfirm(@Valid @NotNull(message = "案件ID参数为空") Long caseId,
                                  @Valid @NotNull(message = "传入参数为空") String judicialConfirmNo);

    /**
     * In goJudicialConfirmHz only the case id is constrained. The confirmation number and time may
     * be null, and the time arrives as a String.
     */
    DubboResult goJudicialConfirmHz(@Valid @NotNull(message = "案件ID参数为空") Long caseId,
                                    String judicialConfirmNo,
                                    String judicialConfirmTime);

    /**
     * Returns one meeting-personnel DTO for a user and a status. levels is a primitive int, so a
     * value is always passed and it cannot be null.
     */
    DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@Valid @NotNull(message = "用户ID参数为空") Long userId,
                                                             @Valid @NotNull(message = "会议状态") String status,
                                                             int levels);

    /**
     * Takes the same three parameters as queryMeetingTime but returns an ArrayList of the DTO
     * instead of a single one.
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(@Valid @NotNull(message = "用户ID参数为空") Long userId,
                                                             @Valid @NotNull(message = "会议状态") String status,
                                                             int levels);

    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(@Valid @NotNull(message = "会议ID参数为空") Long meetingId,
                                                                             @Valid @NotNull(message = "用户ID参数为空") Long userId,
                                                                             @Valid @NotNull(message = "会议状态") String type);

    /**
     * 通过案件id查询纠纷参与人
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@Valid @NotNull(message = "传入参数为空")Long caseId,
                                                           @Valid @NotNull(message = "传入参数为空")Long userId);
}
