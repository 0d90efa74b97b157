/*
 * Declares the case dossier operations: listing attachments, generating and downloading files, and
 * managing retrieval requests through submit, audit, send-back and withdrawal steps. It also
 * builds .docx documents as Apache POI XWPFDocument objects. Several methods take the acting user
 * and organisation as separate parameters, and their types differ: getGenerateFile and
 * lawDossierBack take orgId as a String, while auditLawDossier takes it as a Long.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DelFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierAttachListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawDossierBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawProgressRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * 功能描述: 案卷材料电子化
 */
public interface LawCaseDossierService {

	/**
	 * 功能描述: 查询案件附件材料 案件档案和调卷审核
	 */
	List<LawAttachmentResDTO> getLawAttachmentList(DossierAttachListRequestDTO requestDTO);

	/**
	 * 功能描述: 下载案件材料 (案件档案和调卷审核)
	 */
	String getGenerateFile(DossierGenerateRequestDTO requestDTO, Long userId, String orgId);

	/**
	 * @descriptor: 调卷管理列表
	 **/
	PageInfo<DossierAttchmentListResDTO> queryDossierList(DossierListRequestDTO requestDTO);

	/**
	 * @descriptor:  调卷相关流程展示
	 **/
	List<LawProgressResDTO> queryLawProgressList(LawProgressRequestDTO requestDTO);

	/**
	 * @descriptor 调卷打回
	 **/
	String lawDossierBack(LawDossierBackRequestDTO requestDTO, Long userId, String orgId);

	/**
	 * @descriptor 撤案，归档至案卷目录管理审核
	 **/
	String lawBackOutDossier(CaseIdRequestDTO reqDTO);

	/**
	 * @descriptor 调卷提交审核
	 **/
	String submitLawDossier(AuditLawDossierReqDTO reqDTO);

	/**
	 * @descriptor 调卷审核/撤档审核
	 **/
	String auditLawDossier(CaseIdRequestDTO reqDTO,String type, Long orgId);

	/**
	 * @descriptor 上传文件
	 **/
	String uploadFile(DossierFileRequestDTO dossierFileRequestDTO);

	/**
	 * Like uploadFile, the outcome comes back as a String.
	 */
	String delFile(DelFileRequestDTO fileRequestDTO);

	/**
	 * DossierDownloadRequestDTO is shared by downloadFile, directoryContent, finalTable and
	 * signCaseView.
	 */
	List<DossAttachmentResDTO> downloadFile(DossierDownloadRequestDTO requestDTO);

	/**
	 * 材料所在的目录
	 */
	String getStorageRootDir();

	/**
	 * 生成目录文档
	 *
	 * @param requestDTO
	 * @return
	 */
	XWPFDocument directoryContent(DossierDownloadRequestDTO requestDTO);

	/**
	 * 生成归档文件表
	 *
	 * @param requestDTO
	 * @return
	 */
	XWPFDocument finalTable(DossierDownloadRequestDTO requestDTO);

	/**
	 * Takes a bare Long orgId rather than a request DTO.
	 */
	DisplayDossierResDTO displayFileDossiers(Long orgId);

	/**
	 * Returns the raw DubboResult, so the caller must check its success flag itself. The parameter
	 * is named dossierFileRequestDTO, but its type is DossierDownloadRequestDTO.
	 */
	DubboResult signCaseView(DossierDownloadRequestDTO dossierFileRequestDTO);
}
