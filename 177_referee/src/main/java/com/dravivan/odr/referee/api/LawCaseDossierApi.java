package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossGeneraterReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierRemarkReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 案件卷宗相关接口
 *
 */
@Valid
public interface LawCaseDossierApi {

    /** 获取案件材料清单
     * @param lawCaseId 案件id
     * @param mediationInviteStatus 材料生成状态
     * @return ArrayList<LawAttachmentResDTO>
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(@Valid @NotNull(message = "{common.parameter.is.null}") Long lawCaseId,String mediationInviteStatus);

    /** 生成卷宗材料文件
     * @param lawAttachmentContentsReqDTO 调解机构所要生成的文件
     * @return Object
     */
    DubboResult getGenerateFile(@Valid DossGeneraterReqDTO lawAttachmentContentsReqDTO);


    /** 查询卷宗列表
     * @param dossierListReqDTO 当前请求
     * @return PageInfo<DossierAttchmentListResDTO>
     */
    DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList(@Valid DossierListReqDTO dossierListReqDTO);

    /**
     * 调解卷宗进展列表
     * @param lawCaseId 案件id
     * @param requestFlag 查询标识
     * @return ArrayList<LawProgressResDTO>
     */
    DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long lawCaseId,String requestFlag);

    /**
     * 审核不通过或修正
     * @param dossierAuditFailReqDTO dossierAuditFailReqDTO
     * @return DubboResult
     */
    DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO);


    /**
     * 撤销卷宗
     *
     * @param lawCaseId lawCaseId
     * @return DubboResult
     */
    DubboResult backOutDossier(Long lawCaseId);

    /** 提交审核卷宗
     * @param lawCaseId 请求参数
     * @param userId 申请人
     * @return DubboResult
     */
    DubboResult submitLawCaseDossier(Long lawCaseId, String userId, String approveRemark);

    /** 审核通过
     * @param dossierId 请求参数
     * @param dossierStatus 卷宗状态
     * @param remark 备注
     * @return DubboResult
     */
    DubboResult auditLawCaseDossierPass(Long dossierId, Long dossierStatus, String remark);


    /**
     * 卷宗新加材料时保存
     *
     * @param dossierFileReqDTO 卷宗材料
     * @return DubboResult
     */
    DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO);

    /** 卷宗查看
     * @param dossierId dossierId
     * @return DisplayDossierResDTO
     */
    DubboResult<DisplayDossierResDTO> displayFileDossier(@Valid @NotNull(message = "{common.parameter.is.null}") Long dossierId);

    /**
     * 删除卷宗材料
     *
     * @param delFileReqDTO delFileReqDTO
     * @return DubboResult
     */
    DubboResult delDossierFile(DelFileReqDTO delFileReqDTO);


    /**
     * 卷宗中的材料列表
     *
     * @param attachmentListReqDTO dossierId
     * @return List
     */
    DubboResult<ArrayList<DossAttachmentResDTO>> attachmentList(AttachmentListReqDTO attachmentListReqDTO);

    /**
     * 修改卷宗名称
     *
     * @param remarks remarks
     * @return DubboResult
     */
    DubboResult modifyDossierName(DossierRemarkReqDTO remarks);

    /**
     * 查询卷宗
     * @param dossierId dossierId
     * @return DubboResult
     */
    DubboResult<DossierVolumeResDTO> queryDossier(Long dossierId);

    /**
     * 附件列表
     *
     * @param dossierId 卷宗id
     * @return List
     */
    DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(@Valid @NotNull(message = "{common.parameter.is.null}") Long dossierId);



}
