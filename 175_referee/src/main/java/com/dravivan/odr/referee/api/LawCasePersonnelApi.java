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

/**
 * inviteMediatorHelp validates only its first argument. The inputs to operatorReqDTO,
 * findLawCaseById and getMediatorByRedistribution carry no declared constraints.
 */
@Valid
public interface LawCasePersonnelApi {

    DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "传入参数为空") Long caseId);

    /**
     * Returns MediationCasePersonnelDTO, not CaseProtocolPersonnelResDTO, so the two overloads
     * yield different result shapes.
     */
    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO casePersonReqDTO);

    /**
     * 上传校验
     *
     * @param userId 用户ID操作人
     * @param caseId 案件ID
     * @return 成功
     */
    DubboResult checkUpload(@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "案件ID参数为空") Long caseId);

    /**
     * 删除校验操作
     *
     * @param delFileReqDTO 删除文件请求
     * @return 响应信息
     */
    DubboResult checkDel(@Valid DelFileReqDTO delFileReqDTO);

    /**
     * 下载校验操作
     *
     * @param dto 下载请求
     * @return 响应信息
     */
    DubboResult checkDownload(@Valid AttachmentListReqDTO dto);

    /**
     * 根据案件ID和用户ID删除调解员，律师，辅助人员
     *
     * @param dto 请求参数
     */
    DubboResult deleteByCaseUserType(@Valid UserIdListReqDTO dto);

    /**
     * 邀请律师，辅助人员
     *
     * @param dto 请求参数
     * @return 返回新加入人列表
     */
    DubboResult inviteMediatorHelp(@Valid UserIdListReqDTO dto, OperatorReqDTO operatorReqDTO);

    /**
     * 根据身份证获得案号
     *
     * @param idCard 身份证号
     * @return 返回案号列表
     */
    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonListByIdCard(@Valid @NotBlank(message = "传入参数为空") String idCard);

    /**
     * 根据案件ID查询案件
     *
     * @param caseId 案件ID
     * @return 返回案件参与人，主要申请人
     */
    DubboResult<MediationCasePersonnelDTO> findLawCaseById(Long caseId);


    /**
     * 根据案件获得重新分配的调解员
     *
     * @param reqDTO 案件id和用户id
     * @return 调解员
     */
    DubboResult<MediationCasePersonnelDTO> getMediatorByRedistribution(CommonIdReqDTO reqDTO);
}
