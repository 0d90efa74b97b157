/*
 * Declares operations on the people attached to a case: party lists and names, upload, delete and
 * download checks, party data updates, and lookups by phone or user ids. The update methods return
 * void, so a failure there reaches the caller only as an exception. getPersonList and
 * updateLawCasePersonnelWithModifyOpt are each overloaded, and the argument type picks the
 * overload at compile time.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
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

/**
 * <p>
 * 案件人员关系表 服务类
 * </p>
 *
 */
@Valid
public interface LawCasePersonnelApi {

    /**
     * 获取案件的当事人信息
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId);

    /**
     * 校验用戶是否可以文件上传
     * @param userId
     * @param caseId
     * @return
     */
    DubboResult checkUpload(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId,
        @Valid @NotNull(message = "{case.id.cannot.be.empty}") Long caseId);

    /**
     * 校验是否是申请人
     * @param request
     * @return
     */
    DubboResult checkDel(@Valid DelFileReqDTO request);

    /**
     * 校验用戶是否可以文件下载
     * @param request
     * @return
     */
    DubboResult checkDownload(@Valid AttachmentListReqDTO request);

    /**
     * 判断人员名称是否改变，若有则更新
     */
    DubboResult updatePartyData(UpdatePartyDataReqDTO request);

    /**
     * 查询案件所有当事人的名称
     * @param caseId
     */
    DubboResult<ArrayList<NotReadNumResDTO>>  getCasePersonNameList(Long caseId);

    /**
     * isMaxRead is a boxed Boolean, so null is a legal argument distinct from false.
     */
    void updateLawCasePersonnelWithNewOpt(Long caseId, Long systemUserId, Boolean isMaxRead);

    void updateLawCasePersonnelWithModifyOpt(LawCasePersonnelReqDTO request);

    void updateLawCasePersonnelWithDelOpt(Long caseId, Long partyId2Party, Boolean batch);

    LawCaseResponseDTO selectNormal(Long caseId);

    void updateParty(LawCasePersonnelReqDTO caseReq);

    /**
     * caseId is a primitive long, unlike the Long ids elsewhere, so passing a null Long throws
     * NullPointerException from unboxing before the call is made.
     */
    void sendCommonYtCase(String type, String remark, LawCaseReqDTO lawCaseReq, long caseId);

    /**
     * Interface methods are implicitly public, so the modifier adds nothing; a call with a bare
     * null literal does not compile, since null fits both this Long overload and the
     * LawCasePersonnelReqDTO one.
     */
    public void updateLawCasePersonnelWithModifyOpt(Long userId);

    List<String> selectNameByPhone(String phone);

    /**
     * @description: 邀请其他调解员协助（由当前其他调解员发起）
     */
    DubboResult inviteMediatorHelp(@Valid UserIdListReqDTO request, OperatorReqDTO operator);

    /**
     * Overloads the Long caseId version with a different element type; getPersonList(null) is
     * ambiguous for the same reason.
     */
    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO caseReqDTO);

    List<LawCasePersonResDTO> selectPersonnelList(Long caseId);

    List<LawCasePersonResDTO> selectPersonnelListByUserIds(Long caseId, List<Long> userIds);

}
