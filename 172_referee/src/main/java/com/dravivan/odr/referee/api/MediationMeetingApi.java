package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateCaseSuitReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 类 MediationMeetingApi
 */
@Valid
public interface MediationMeetingApi {

    /** 
     * 案件调解成功
     * @param mediationSuccessFailReq 参数对象
     * @return 案件信息
     */
    DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO mediationSuccessFailReq);

    /** 
     * 案件调解失败
     * @param mediationSuccessFailReq 参数对象
     * @return 案件信息
     */
    DubboResult mediationFail(@Valid MediationSuccessFailReqDTO mediationSuccessFailReq);

    DubboResult reallocate(@Valid MediationReallocateReqDTO mediationReallocateReq);

    /**
     * 接受或拒绝指派
     * @param caseId 案件Id
     * @param applayUserId 申请人Id
     * @param remark 拒绝原因，没有为空
     * @return 结果
     */
    DubboResult accept(@Valid @NotNull(message = "{case.id.cannot.be.empty}") List<Long> caseId,
                     @Valid @NotNull(message = "{common.parameter.is.null}") Long applayUserId, @Valid @NotNull(message = "{common.parameter.is.null}") String remark);

    DubboResult caseDeclined(@Valid CaseDeclinedReqDTO caseDeclinedReq);

    /**
     * reMediatorApplication and reMediatorApplication2 take the identical request type, so the
     * signatures alone do not distinguish them.
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReq);

    /**
     * Same request type as reMediatorApplication; callers must pick the variant deliberately.
     */
    DubboResult reMediatorApplication2(@Valid ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReq);

    DubboResult transferMediation(@Valid TransferMediationReqDTO transferMediationReq);

    /**
     * 查看案件参与人列表
     *
     * @param caseId 案件Id
     * @param userId （公道接口使用）需要过滤的用户人id,不填默认全部返回
     * @return 案件中的参与人
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personList(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId,
                                                           @Valid @NotNull(message = "{common.parameter.is.null}") Long userId);

    /**
     * 案件诉讼状态修改
     *
     * @param caseId 案件Id
     * @param suitStatus 诉讼状态
     * @return 结果
     */
    DubboResult goSuit(@Valid @NotNull(message = "{case.id.cannot.be.empty}") Long caseId, @Valid @NotNull(message = "{common.parameter.is.null}") String suitStatus);

    /**
     * 案件诉申请法院确认
     *
     * @param updateCaseSuitReq 参数
     * @return 结果
     */
    DubboResult goJudicialConfirm(@Valid UpdateCaseSuitReqDTO updateCaseSuitReq);


    /**
     * userId and status must be non-null, but days is a primitive int with no constraint, so zero
     * or negative values pass validation. It returns a single record, while queryMeetingTimeList
     * takes the same inputs and returns a list.
     */
    DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId, @Valid @NotNull(message = "{meeting.status.null}") String status, int days);

    /**
     * @param userId 用户id
     * @param status 状态
     * @param days   左右时间节点
     * @return 结果列表
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId, @Valid @NotNull(message = "{meeting.status.null}") String status, int days);

    /**
     * @param conferenceId   会议id
     * @param userId 用户id
     * @param status 状态
     * @return 结果列表
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(@Valid @NotNull(message = "{conference.id.cannot.be.empty}") Long conferenceId, @Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId, @Valid @NotNull(message = "{meeting.status.null}") String status);

    /**
     * 查看（部分）案件参与人列表
     *
     * @param caseId 案件Id
     * @param userId （公道接口使用）需要过滤的用户id,不填默认全部返回
     * @return 案件中的参与人
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId,
                                                                @Valid @NotNull(message = "{common.parameter.is.null}") Long userId);

    /**
     * 机构案件收案分配
     *
     * @param orgReq 参数
     * @return 结果
     */
    DubboResult assignOrg(@Valid AssignOrgReqDTO orgReq);

    /**
     * 案件暂停
     *
     * @param mediationSuspendReq 参数
     * @return 结果
     */
    DubboResult mediationSuspend(@Valid MediationSuspendReqDTO mediationSuspendReq);
}
