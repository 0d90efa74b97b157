/*
 * Declares the case dossier workflow: listing a case's attachments and progress for a user type,
 * generating a dossier file, paging dossier lists, submitting a dossier, passing or returning it
 * in review, and uploading, showing, deleting, downloading and listing dossier files. Methods that
 * change dossier state answer with DubboResult, while reads return lists, pages or DTOs directly.
 * Several reads mark caseId @NotNull, so where method validation is active a null id is rejected
 * before the implementation runs.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 描述: 卷宗业务层
 */
public interface LawCaseDossierApiService {
	List<LawAttachmentResDTO> getLawAttachment(@Valid @NotNull Long caseId, String userType);

	/**
	 * Returns the generated file as a String and takes the mediator id and user type separately
	 * from the request DTO.
	 */
	String getGenerateFile(DossierGenerateRequestDTO request, Long mediatorId,String userType);

	PageInfo<DossierAttchmentListResDTO> getDossierList(@Valid DossierListReqDTO request);

	List<LawProgressResDTO> queryDossierList(Long caseId, String userType);
	//管理后台案件卷宗退回
	DubboResult dossierBack(DossierAuditFailReqDTO request);

	/**
	 * Takes only a case id, unlike dossierBack, which takes a DossierAuditFailReqDTO.
	 */
	DubboResult backOutDossier(Long caseId);
	//案件卷宗提交
	DubboResult submitLawCaseDossier(AuditLawDossierReqDTO request);
	//案件卷宗审核通过
	DubboResult auditLawCaseDossierPass(Long dossierId, Long userId, String userType);

	/**
	 * 上传卷宗附件
	 * @param attachmentReqDTO
	 */
	DubboResult saveDossierFile(DossierFileReqDTO attachmentReqDTO);
	
	/**
	 * 显示卷宗附件接口
	 * @param caseId
	 */
	DisplayDossierResDTO displayFileDossier(@Valid @NotNull Long caseId);

	/**
	 * 删除卷宗文件
	 * @param request
	 */
	DubboResult delDossierFile(DelFileReqDTO request);
	/**
	 * 批量下载
	 * @param request
	 */
	List<DossAttachmentResDTO> downloadFile(AttachmentListReqDTO request);

	/**
	 * Returns one DossierVolumeResDTO for the case id.
	 */
	DossierVolumeResDTO queryDossier(Long caseId);

	List<DossAttachmentResDTO> queryAttachmentList(@Valid @NotNull Long caseId);
}
