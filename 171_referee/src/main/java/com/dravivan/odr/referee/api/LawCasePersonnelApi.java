/*
 * Declares case-personnel operations. It lists the people on a case and checks permission before
 * material is uploaded, deleted or downloaded. It also updates party data, lists party names, adds
 * a person and checks whether a user is the mediator. The permission checks return a raw
 * DubboResult, so the contract fixes no payload type for their outcome. The @NotNull constraints
 * on getPersonList and checkUpload reject null ids, each with its own bundle message key, wherever
 * method validation runs.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.InsertPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdatePartyDataReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 人员相关接口
 *
 */
@Valid
public interface LawCasePersonnelApi {

    /**
     * 根据角色信息查出人员信息列表
     *
     * @param caseId 调解id
     * @return 人员信息列表
     */
    DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "{referee.paramNotBlank}") Long caseId);

    /**
     * 判断是否有权限上传材料
     *
     * @param userId       用户id
     * @param caseId       案件id
     * @return
     */
    public DubboResult checkUpload(@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long userId,
                                   @Valid @NotNull(message = "{referee.paramCaseIdNotBlank}") Long caseId);

    /**
     * 判断是否有权限删除材料
     *
     * @param delFileReqDTO
     * @return
     */
    public DubboResult checkDel(@Valid DelFileReqDTO delFileReqDTO);

    /**
     * 判断是否有权限下载材料
     *
     * @param attachmentListReqDTO
     * @return
     */
    public DubboResult checkDownload(@Valid AttachmentListReqDTO attachmentListReqDTO);



    /**
     * 更新当事人信息
     *
     * @param updatePartyDataReqDTO
     * @return
     */
    public DubboResult  updatePartyData(UpdatePartyDataReqDTO updatePartyDataReqDTO);

    /**
     * 获取承担主体
     *
     * @param caseId
     * @return
     */
    public DubboResult<ArrayList<NotReadNumResDTO>> getCasePersonNameList(Long caseId);

    /**
     * 新增案件人员
     * @param insertPersonReqDTO
     * @return
     */
    public DubboResult insertPerson(InsertPersonReqDTO insertPersonReqDTO);

    /**
     * Unlike every other method here, returns a bare Boolean with no DubboResult wrapper, and none
     * of its arguments carry a constraint annotation.
     */
    Boolean checkIsMediator(Long caseId, Long creatorId, DocumentTypeEnum documentType);
}
