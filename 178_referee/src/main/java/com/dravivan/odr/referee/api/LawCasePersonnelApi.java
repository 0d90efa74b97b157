/*
 * Declares the remote contract for the people attached to a mediation case. It covers listing them
 * by case, request or id card, checking upload, delete and download requests, removing users,
 * inviting mediator help, and finding mediators for redistribution.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Valid //参数校验
public interface LawCasePersonnelApi {

    /**
     * Overloaded with the next method; the static type of the argument picks the version, and the
     * two versions return different element types.
     */
    DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message="传入参数为空") Long caseId);

    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO reqDTO);

    /**
     * Both ids must be non-null where validation runs; like checkDel and checkDownload, the result
     * is an untyped DubboResult.
     */
    DubboResult checkUpload(@Valid @NotNull(message = "用户ID参数为空")  Long userId, @Valid @NotNull(message = "案件ID参数为空") Long caseId);

    DubboResult checkDel(@Valid DelFileReqDTO delFileReqDTO);

    DubboResult checkDownload(@Valid AttachmentListReqDTO attachmentListReqDTO);
    
    public DubboResult deleteByCaseUserType(@Valid UserIdListReqDTO deleteCaseUsersReqDTO);
    
    public DubboResult inviteMediatorHelp(@Valid UserIdListReqDTO deleteCaseUsersReqDTO,OperatorReqDTO operatorReqDTO);

    public DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonListByIdCard(@Valid @NotBlank(message = "传入参数为空") String idCard);

    public DubboResult<MediationCasePersonnelDTO> findLawCaseById(Long id);

    /**
     * 
     * 重新分配时查询调解人员
     * @param commonIdReqDTO
     * @return
     */
    DubboResult<MediationCasePersonnelDTO> getMediatorByRedistribution(CommonIdReqDTO commonIdReqDTO);

    /**
     * 
     * 根据案件id和操作用户id和角色获取案件调解人员
     * @param caseId
     * @param operatorUserId
     * @param roleName
     * @return
     *     DubboResult<ArrayList<MediationCasePersonnelDTO>>
     */
    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonByCreateUser(Long caseId,String operatorUserId,String roleName);
    
}
