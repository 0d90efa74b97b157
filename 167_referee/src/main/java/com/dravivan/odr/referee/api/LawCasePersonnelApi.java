/*
 * Declares queries and permission checks on the people linked to a case: person lists by case id,
 * by request DTO or by ID card; checks on whether a user may upload, delete or download case
 * files; removing personnel by user and case; inviting mediation helpers; and a single lookup by
 * id. getPersonList is overloaded: the Long form returns CaseProtocolPersonnelResDTO items, and
 * the DTO form returns MediationCasePersonnelDTO items.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Valid
public interface LawCasePersonnelApi {
    
    /**
     * 对外提供查询人员信息的接口
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "传入参数为空") Long caseId);

    
    /**
     * 对外提供查询人员信息的接口
     * @param casePersonReqDTO
     * @return
     */
    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO casePersonReqDTO);
    
    /**
     * 对外提供权限查看接口
     * @return
     */
    DubboResult checkUpload(@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "案件ID参数为空") Long caseId);

    DubboResult checkDel(@Valid DelFileReqDTO delFileReqDTO);
    
    /**
     * 对外提供权限查看接口
     * @return
     */
    DubboResult checkDownload(@Valid AttachmentListReqDTO attachmentListReqDTO);

    /**
     * 根据user_id 与case_id 将case_personnel置无效
     * @param caseUserReqDTO
     * @return
     */
    DubboResult deleteByCaseUserType(@Valid UserIdListReqDTO caseUserReqDTO);

    /**
     * 调解员邀请协助
     * @param userIdListReqDTO
     * @return
     */
    DubboResult inviteMediatorHelp(@Valid UserIdListReqDTO userIdListReqDTO,OperatorReqDTO operatorReqDTO);

    /**
     * 根据身份证获取case_user_info
     * @param idCard
     * @return
     */
    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonListByIdCard(@Valid @NotBlank(message = "传入参数为空") String idCard);

    /**
     * Declares no constraint on lawCaseId and returns one MediationCasePersonnelDTO rather than a
     * list.
     */
    DubboResult<MediationCasePersonnelDTO> findLawCaseById(Long lawCaseId);
}
