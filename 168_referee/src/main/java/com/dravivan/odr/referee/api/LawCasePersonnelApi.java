/*
 * Remote-call contract for the people attached to a case. It lists parties and mediators, checks
 * permission before uploading, deleting or downloading files, updates party data, and keeps
 * personnel records in step when a user is added, changed or removed. Some methods return
 * DubboResult, while others return plain values or void. Those void methods give the caller no
 * status, so failures can surface only as exceptions.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdatePartyDataReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface LawCasePersonnelApi {

    /**
     * caseId is declared required and fails with common.parameter.is.null. This overload takes a
     * raw id, while the other getPersonList takes a CasePersonReqDTO.
     */
    DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId);

    DubboResult checkUpload(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId, @Valid @NotNull(message = "{case.id.cannot.be.empty}") Long caseId);

    DubboResult checkDel(@Valid DelFileReqDTO delFileReqDTO);

    DubboResult checkDownload(@Valid AttachmentListReqDTO attachmentListReqDTO);

    DubboResult updatePartyData(UpdatePartyDataReqDTO updatePartyDataReqDTO);

    DubboResult<ArrayList<NotReadNumResDTO>> getCasePersonNameList(Long caseId);

    /**
     * This is one of three companion methods for new, modified and deleted personnel. Here
     * isMediator is a boxed Boolean, so null is possible as well as true or false.
     */
    void updateLawCasePersonnelWithNewOpt(Long caseId, Long userID, Boolean isMediator);

    void updateLawCasePersonnelWithModifyOpt(LawCasePersonnelReqDTO lawCasePersonnelReq);

    void updateLawCasePersonnelWithDelOpt(Long caseId, Long userId, Boolean isMediator);


    /**
     * Returns the case DTO directly instead of wrapping it in DubboResult.
     */
    LawCaseResponseDTO selectNormal(Long caseId);

    void updateParty(LawCasePersonnelReqDTO lawCasePersonnelReq);

    /**
     * 一网调解事务推送
     * @param url
     * @param apiCode
     * @param mediationCase
     * @param orgId
     */
    void sendCommonYtCase(String url, String apiCode, LawCaseReqDTO mediationCase, long orgId);

    /**
     *将替换的用户连接到案件中
     *当替换的用户是老的申请人或者被申请人的法定代表人，则更改case_person表中的cth_id
     * @param caseId
     */
    void updateLawCasePersonnelWithModifyOpt(Long caseId);


    /**
     * One phone number maps to a list of names, so it may match several names or none.
     */
    List<String> selectNameByPhone(String phone);

    DubboResult inviteMediatorHelp(@Valid UserIdListReqDTO userIdListReq, OperatorReqDTO operator);

    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO casePersonReqDTO);

    List<LawCasePersonResDTO> selectPersonnelList(Long id);

    /**
     * Narrows selectPersonnelList to the given user ids within one case.
     */
    List<LawCasePersonResDTO> selectPersonnelListByUserIds(Long caseId, List<Long> userIds);

    DubboResult<ArrayList<LawCasePersonResDTO>> getCasePersonList(CasePersonnelReqDTO casePersonnelReqDTO);

    /**
     * Takes the person record id and two image strings, one for the original card image and one
     * for the copy.
     */
    DubboResult updateCasePersonCardImage(Long id,String cardImageoriginal,String cardImageCopy);

}
