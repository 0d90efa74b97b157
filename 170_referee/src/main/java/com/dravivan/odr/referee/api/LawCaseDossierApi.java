/*
 * Declares the e-dossier workflow. It lists attachments by type, generates the dossier, pages the
 * audit list, and submits, passes, rejects or rolls back a dossier. It also saves and deletes
 * dossier files, renames a dossier and reads it with its attachments. Operations keyed by caseId
 * act on a case, those keyed by dossierId on one dossier; the remark strings in submit and
 * audit-pass carry no constraints.
 */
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
 * 升级参数校验
 *
 * 调解案件电子卷宗相关api
 *
 */
@Valid
public interface LawCaseDossierApi {

    /**
     * 根据案件id,类型查询文件目录列表
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(@Valid @NotNull(message = "传入参数为空") Long caseId, String type);

    /**
     * 生成电子卷宗
     */
    DubboResult getGenerateFile(@Valid DossGeneraterReqDTO requestDTO);

    /**
     * 审核组织：待审核列表
     */
    DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList(@Valid DossierListReqDTO request);

    /**
     * 展示预览卷宗时，获取卷宗环节流程
     */
    DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long caseId, String type);

    /**
     * 审核驳回
     */
    DubboResult dossierBack(DossierAuditFailReqDTO requestDTO);
    
    /**
     * 申请回退
     */
    DubboResult backOutDossier(Long dossierId);
    
    /**
     * 卷宗组卷：提交接口
     */
    DubboResult submitLawCaseDossier(Long caseId, String remark, String dossierRemark);

    /**
     * 卷宗审核通过
     */
    DubboResult auditLawCaseDossierPass(Long caseId, Long dossierId, String remark);
   
    /**
     * 保存文对模板
     */
    DubboResult saveDossierFile(DossierFileReqDTO requestDTO);
    
    /**
     * 获得提交状态的文件
     */
    DubboResult<DisplayDossierResDTO> displayFileDossier(@Valid @NotNull(message = "传入参数为空") Long dossierId);
    DubboResult delDossierFile(DelFileReqDTO requestDTO);
    
    /**
     * Takes AttachmentListReqDTO, the type LawCasePersonnelApi.checkDownload also accepts, and
     * returns a concrete ArrayList of DossAttachmentResDTO.
     */
    DubboResult<ArrayList<DossAttachmentResDTO>> attachmentList(AttachmentListReqDTO requestDTO);
    /**
     * Renames through DossierRemarkReqDTO; the raw DubboResult carries no payload type.
     */
    DubboResult modifyDossierName(DossierRemarkReqDTO requestDTO);
    DubboResult<DossierVolumeResDTO> queryDossier(Long dossierId);
    DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(@Valid @NotNull(message = "传入参数为空") Long dossierId);
}
