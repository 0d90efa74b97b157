/*
 * Declares the contract for case-dossier operations offered to clients: listing, counting and
 * displaying dossiers and their attachments, generating, uploading, deleting and downloading
 * files, several status-changing calls, and Word and PDF output. Callers depend only on these
 * signatures. Every state-changing call returns a String. Some calls take the acting user's id and
 * name as separate arguments next to the request object.
 */
package com.dravivan.odr.mastiff.service.client;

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
import com.dravivan.odr.referee.dto.responsedto.CaseDossierCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

public interface LawCaseDossierService {

	public List<LawAttachmentResDTO> getLawAttachmentList(DossierAttachListRequestDTO requestDTO);

	public String getGenerateFile(DossierGenerateRequestDTO requestDTO, Long userId, String createUser);

	/**
	 * Paged query that returns the framework's PageInfo wrapper, whereas the attachment and
	 * progress lookups return plain lists.
	 */
	public PageInfo<DossierAttchmentListResDTO> queryDossierList(DossierListRequestDTO requestDTO);

	public List<LawProgressResDTO> queryLawProgressList(LawProgressRequestDTO lawProgressRequestDTO);

	public String lawDossierBack(LawDossierBackRequestDTO dossierBack, Long userId, String userName);

	public String lawBackOutDossier(CaseIdRequestDTO requestDTO);

	public String submitLawDossier(AuditLawDossierReqDTO requestDTO);

	/**
	 * Unlike the other status-changing calls, this one takes an operation code as a separate
	 * string next to the case request and the user id.
	 */
	public String auditLawDossier(CaseIdRequestDTO requestDTO, String oprCode, Long userId);

	public String uploadFile(DossierFileRequestDTO mediationDossierFileRequestDTO);

	public String delFile(DelFileRequestDTO requestDTO);
	public List<DossAttachmentResDTO> downloadFile(DossierDownloadRequestDTO requestDTO);

	public String getStorageRootDir();

	/**
	 * Returns an in-memory Apache POI Word document instead of writing to a response, so the
	 * caller decides where it is serialized; finalTable follows the same pattern.
	 */
	public XWPFDocument directoryContent(DossierDownloadRequestDTO requestDTO);

	public XWPFDocument finalTable(DossierDownloadRequestDTO requestDTO);

	public DisplayDossierResDTO displayFileDossiers(Long id);

	public CaseDossierCountResDTO queryCaseDossierCount(DossierListRequestDTO requestDTO);

	/**
	 * Writes straight to the servlet response and returns nothing, so the result reaches the
	 * client only through that response.
	 */
	public void downloadDossierPdf(DossierDownloadRequestDTO requestDTO, HttpServletResponse response);
}
