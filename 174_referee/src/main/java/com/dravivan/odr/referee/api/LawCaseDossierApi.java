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
import com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO;

import java.util.ArrayList;
import java.util.Date;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Case dossier service. Ids are Long, except that userId is taken as a String by queryDossierList
 * and submitLawCaseDossier but as a Long by auditLawCaseDossierPass.
 */
@Valid
public interface LawCaseDossierApi {

	/**
	 * caseId must be non-null. nodeCode has no constraint and may be null.
	 */
	DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(@Valid @NotNull(message = "传入参数为空") Long caseId, String nodeCode);

	DubboResult getGenerateFile(@Valid DossGeneraterReqDTO reqDTO);

	DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList(@Valid DossierListReqDTO reqDTO);

	/**
	 * 查询卷宗列表
	 */
	DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long caseId, String userId);

	/**
	 * Raw DubboResult, so callers cast the payload. The same applies to the other untyped methods
	 * here.
	 */
	DubboResult dossierBack(DossierAuditFailReqDTO req);

	DubboResult backOutDossier(Long dossierId);

	/**
	 * userId is passed as a String here.
	 */
	DubboResult submitLawCaseDossier(Long caseId,String userId,String userName);
	/**
	 * userId is a Long here. No parameter is validated, and step is a free-form String.
	 */
	DubboResult auditLawCaseDossierPass(Long MediationId,Long userId,String step);

	DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO);

	/**
	 * dossierId must be non-null.
	 */
	DubboResult<DisplayDossierResDTO> displayFileDossier(@Valid @NotNull(message = "传入参数为空") Long dossierId);

	DubboResult delDossierFile(DelFileReqDTO reqDTO);

	DubboResult<ArrayList<DossAttachmentResDTO>> attachmentList(AttachmentListReqDTO reqDTO);

	DubboResult modifyDossierName(DossierRemarkReqDTO req);

	DubboResult<DossierVolumeResDTO> queryDossier(Long dossierId);

	/**
	 * dossierId must be non-null.
	 */
	DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(@Valid @NotNull(message = "传入参数为空") Long dossierId);

	/**
	 * 获取调解案件数
	 *
	 * @param orgId
	 * @return
	 */
	DubboResult<ChartsResponseDTO> tjCaseDataDistribution(String orgId, Date mediationStartTime, Date mediationEndTime);
	/**
	 * 纠纷类型分布
	 *
	 * @param orgId
	 * @return
	 */
	DubboResult<ChartsResponseDTO> getCaseTypeList(String orgId, Date mediationStartTime, Date mediationEndTime);
}
