/*
 * Declares the actions that move a mediation case along: success or failure, reallocation,
 * acceptance, decline, mediator reapportion applications, transfer, going to suit or judicial
 * confirmation, org assignment and suspension. It also declares queries for meeting times, meeting
 * personnel and case participants. Every method answers through DubboResult. Most parameters carry
 * @NotNull with a message key in braces; under Bean Validation method validation a null argument
 * is rejected with the message interpolated from that key. suitType and the int index values carry
 * no constraint.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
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
     * Success and failure take the same request type, so the method chosen is what tells the two
     * outcomes apart at this interface.
     */
    DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO successSaveDTO);

    DubboResult mediationFail(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    DubboResult reallocate(@Valid MediationReallocateReqDTO mediationReallocateReqDTO);

    DubboResult accept(@Valid @NotNull(message = "{case.id.cannot.be.empty}") List<Long> lawCaseIds,
                       @Valid @NotNull(message = "{common.parameter.is.null}") Long systemUserId,
                       @Valid @NotNull(message = "{common.parameter.is.null}") String operator);

    DubboResult caseDeclined(@Valid CaseDeclinedReqDTO caseDeclinedReqDTO);

    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO reMediatorApplicationReqDTO);

    DubboResult reMediatorApplication2(@Valid ReapportionMediatorApplicationReqDTO applicationReqDTO);

    DubboResult transferMediation(@Valid TransferMediationReqDTO transferMediationReqTO);

    DubboResult<ArrayList<LawCasePersonResDTO>> personList(@Valid @NotNull(message = "{common.parameter.is.null}") Long userId,
                                                           @Valid @NotNull(message = "{common.parameter.is.null}") Long lawCaseId);

    DubboResult goSuit(@Valid @NotNull(message = "{case.id.cannot.be.empty}") Long lawCaseId,
                       @Valid @NotNull(message = "{common.parameter.is.null}") String operator);

    DubboResult goJudicialConfirm(@Valid @NotNull(message = "{case.id.cannot.be.empty}") Long lawCaseId,
                                  @Valid @NotNull(message = "{common.parameter.is.null}") String operator,
                                  SuitTypeEnums suitType);

    /**
     * Returns a single record, while queryMeetingTimeList below returns a list for the same kind
     * of arguments. index is a primitive int with no range constraint, so any value, negatives
     * included, reaches the implementation.
     */
    DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId,
                                                             @Valid @NotNull(message = "{meeting.status.null}") String meetingStatus,
                                                             int index);

    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long memberId,
                                                                            @Valid @NotNull(message = "{meeting.status.null}") String activeStatus,
                                                                            int index);

    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(@Valid @NotNull(message = "{conference.id.cannot.be.empty}") Long meetingTimeId,
                                                                             @Valid @NotNull(message = "{user.id.cannot.be.empty}") Long activeId,
                                                                             @Valid @NotNull(message = "{meeting.status.null}") String activeStatus);

    /**
     * 代理人端 查询参与人信息列表
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@Valid @NotNull(message = "{common.parameter.is.null}") Long userId, @Valid @NotNull(message = "{common.parameter.is.null}") Long lawCaseId);

    DubboResult assignOrg(@Valid AssignOrgReqDTO assignOrgReqDTO);

    DubboResult mediationSuspend(@Valid MediationSuspendReqDTO mediationSuspendReqDTO);
}
