/*
 * Declares the case-flow operations: reassigning the mediation organisation, accepting or
 * declining a case, a mediator declining or accepting, transferring, listing participants, moving
 * a case to suit or judicial confirmation, reading meeting times and personnel, and assigning an
 * organisation. Most request objects and ids carry @Valid and @NotNull, whose message keys in
 * braces Bean Validation looks up, so null ids are rejected before the implementation runs when
 * method validation is active. mediatorAccept covers both outcomes through its boolean flag.
 * goJudicialConfirm also takes a SuitTypeEnums value from the arbitration module, which has no
 * null check.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.referee.dto.requestdto.AcceptReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Description: 案件流程
 */
@Valid
public interface MediationMeetingApi {

   
    /**
     * 重新分配调解机构
     * 
     * @param mediationReallocateReqDTO
     */
    DubboResult reallocate(@Valid MediationReallocateReqDTO mediationReallocateReqDTO);

    /**
     * 接受调解申请
     * 
     * @param mediationApplyConfirm
     */
    DubboResult accept(@Valid AcceptReqDTO mediationApplyConfirm);

    /**
     * 拒绝调解
     * 
     * @param caseDeclinedDTO
     */
    DubboResult caseDeclined(@Valid CaseDeclinedReqDTO caseDeclinedDTO);

    /**
     * 调解员拒绝调解
     * 
     * @param mediatorCaseRefuseDTO
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO mediatorCaseRefuseDTO);
    /**
     * 调解员接受调解
     *
     * @Description:接受调解申请/已填写调解申请信息时拒绝调解申请
     * @param caseId 案件ID
     * @param accept true接受 false拒绝
     * @param remark 备注
     * @return:DubboResult
     */
    public DubboResult mediatorAccept(Long caseId, boolean accept, String remark);

    /**
     * 转接申请
     * 
     * @param transferMediationDTO
     */
    DubboResult transferMediation(@Valid TransferMediationReqDTO transferMediationDTO);

    /**
     * 查看参与人员
     * 
     * @param caseid
     * @param userId
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personList(@Valid @NotNull(message = "{referee.paramNotBlank}") Long caseid,
                                                           @Valid @NotNull(message = "{referee.paramNotBlank}") Long userId);

    /**
     * 点击起诉
     * 
     * @param caseId
     * @param userId
     */
    DubboResult goSuit(@Valid @NotNull(message = "{referee.paramCaseIdNotBlank}") Long caseId,
            @Valid @NotNull(message = "{referee.paramNotBlank}") String userId);

    /**
     * 点击司法确认
     * 
     * @param caseId
     * @param userId
     * @param suitType
     */
    DubboResult goJudicialConfirm(@Valid @NotNull(message = "{referee.paramCaseIdNotBlank}") Long caseId,
            @Valid @NotNull(message = "{referee.paramNotBlank}") String userId, SuitTypeEnums suitType);

    /**
     * Returns a single meeting record for the case, while queryMeetingTimeList takes the same
     * three arguments; meetingStatus is a primitive int, so it cannot be null and carries no
     * annotation.
     */
    DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(
                                           @Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long caseId,
                                           @Valid @NotNull(message = "{referee.meetingStatusNull}") String caseNo,
                                           int meetingStatus);

    /**
     * Same three arguments as queryMeetingTime, with the matches returned as an ArrayList instead
     * of one record.
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(
            @Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long caseId,
            @Valid @NotNull(message = "{referee.meetingStatusNull}") String caseNo,
            int meetingStatus);

    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(
                                                 @Valid @NotNull(message = "{referee.paramMeetIdNotBlank}") Long meetIdS,
                                                 @Valid @NotNull(message = "{referee.paramUserIdNotBlank}")Long userId,
                                                 @Valid @NotNull(message = "{referee.meetingStatusNull}") String caseNo);



    /**
     * @Description:代理申请人查询案件查看参与人
     * @param caseId
     * @param userId
     * @return:DubboResult<ArrayList<LawCasePersonResDTO>>
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@Valid @NotNull(message = "{referee.paramNotBlank}") Long caseId,
                                                                @Valid @NotNull(message = "{referee.paramNotBlank}") Long userId);

    /**
     * @Description:后台数据修复机构
     * @param param
     * @return:DubboResult
     */
    DubboResult assignOrg(@Valid AssignOrgReqDTO param);


}
