/*
 * Declares the remote contract for case dossiers and their attachments: listing and paging
 * dossiers, generating, submitting, auditing, returning and withdrawing them, and saving,
 * renaming, listing and deleting their files. Several methods return a raw DubboResult with no
 * type argument, so callers must cast any payload they read.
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

@Valid
public interface LawCaseDossierApi{

    /**
     * caseId must be non-null where validation runs; folderName has no declared constraint.
     */
    public DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(
    		@Valid @NotNull(message = "传入参数为空") Long caseId,String folderName);
	
    public DubboResult getGenerateFile(@Valid DossGeneraterReqDTO dossGeneraterReqDTO);

	/**
	 * The only paged call here: results come back in a PageInfo, and any paging input can travel
	 * only inside the request DTO.
	 */
	public DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList(@Valid DossierListReqDTO dossierListReqDTO); 
    
    public DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long dossierId,String status);

    public DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO);
    
    public DubboResult backOutDossier(Long dossierId);
    
    /**
     * Identifies the operator by a string id and a name, whereas auditLawCaseDossierPass takes a
     * numeric id and a type string.
     */
    public DubboResult submitLawCaseDossier(Long caseId,String operatorUserId,String operatorUserName);

    public DubboResult auditLawCaseDossierPass(Long dossierId,Long operatorId,String operatorType);
    
    
    public DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO);
    
    /**
     * 
     * 卷宗显示节点文件目录
     * @param caseId
     * @return
     *     DubboResult<DisplayDossierResDTO>
     */
    public DubboResult<DisplayDossierResDTO> displayFileDossier(@Valid @NotNull(message = "传入参数为空") Long caseId);
    
    
    public DubboResult delDossierFile(DelFileReqDTO delFileReqDTO);

    public DubboResult <ArrayList<DossAttachmentResDTO>> attachmentList(
    		AttachmentListReqDTO attachmentListReqDTO);

    public DubboResult modifyDossierName(DossierRemarkReqDTO dossierRemarkReqDTO);

    public DubboResult<DossierVolumeResDTO> queryDossier(Long dossierId);
    
    /**
     * Carries the same non-null rule on dossierId as getLawAttachment does on caseId.
     */
    public DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(
    		@Valid @NotNull(message = "传入参数为空") Long dossierId);

    /**
     * Takes the same request type as attachmentList but returns LawAttachmentResDTO items, the
     * element type of getLawAttachment.
     */
    public DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentList(AttachmentListReqDTO dossierListReqDTO);
    
    public DubboResult delEvidenceDetails(DelFileReqDTO delFileReqDTO);

	/**
	 * The only void method here: no result wrapper comes back, so a failure can reach the caller
	 * only as an exception.
	 */
	public void delMaterialByFileId(Long fileId, String operatorUserId, String operatorUserName);
}
