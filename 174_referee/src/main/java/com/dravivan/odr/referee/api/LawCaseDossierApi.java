/*
 * Declares the Dubbo contract for case dossiers. It covers case attachments and generated files,
 * dossier lists, submission, audit pass and return, withdrawal, dossier files and names,
 * directories, templates, signed-case dossier names, and chart and analysis queries filtered by
 * organization and time. Each method returns a DubboResult, and ids are passed as Long, except
 * String user ids in some methods. Two queryAttachmentListDossier overloads exist, one keyed by
 * dossier and one by case, user and templates.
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
import com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO;

import java.util.ArrayList;
import java.util.Date;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeAnalysisResDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAnalysisReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.StoragePeriodAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierPigeonholeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DosssierTemplateResDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDossierDirectoryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseDossierDirectoryResDTO;
import java.util.List;

@Valid
public interface LawCaseDossierApi {

	/**
	 * caseId must be non-null, while nodeCode is an unconstrained String that may narrow the
	 * result.
	 */
	DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(@Valid @NotNull(message = "传入参数为空") Long caseId, String nodeCode);

	/**
	 * The request DTO is validated by cascade, and the raw result has no declared payload type.
	 */
	DubboResult getGenerateFile(@Valid DossGeneraterReqDTO reqDTO);

	/**
	 * Paging comes back as a PageInfo of DossierAttchmentListResDTO for a validated request.
	 */
	DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList(@Valid DossierListReqDTO reqDTO);

	/**
	 * 查询卷宗列表
	 */
	DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long caseId, String userId);

	DubboResult dossierBack(DossierAuditFailReqDTO req);

	/**
	 * Keyed by dossierId, not caseId, with an untyped result.
	 */
	DubboResult backOutDossier(Long dossierId);

	/**
	 * userId is a String here but a Long in auditLawCaseDossierPass, so callers convert between
	 * the two.
	 */
	DubboResult submitLawCaseDossier(Long caseId,String userId,String userName);
	/**
	 * The case is identified by MediationId here, while submitLawCaseDossier takes caseId; step is
	 * a free String.
	 */
	DubboResult auditLawCaseDossierPass(Long MediationId,Long userId,String step);

	/**
	 * Takes the file DTO without validation and returns a raw result.
	 */
	DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO);

	/**
	 * dossierId must be non-null; the result is a DisplayDossierResDTO.
	 */
	DubboResult<DisplayDossierResDTO> displayFileDossier(@Valid @NotNull(message = "传入参数为空") Long dossierId);

	/**
	 * Deletion is described by a DelFileReqDTO, not by a bare id.
	 */
	DubboResult delDossierFile(DelFileReqDTO reqDTO);

	/**
	 * Returns an ArrayList of DossAttachmentResDTO, the same element type as both
	 * queryAttachmentListDossier overloads.
	 */
	DubboResult<ArrayList<DossAttachmentResDTO>> attachmentList(AttachmentListReqDTO reqDTO);

	/**
	 * The new name comes inside DossierRemarkReqDTO.
	 */
	DubboResult modifyDossierName(DossierRemarkReqDTO req);

	/**
	 * Returns a DossierVolumeResDTO for one dossierId.
	 */
	DubboResult<DossierVolumeResDTO> queryDossier(Long dossierId);

	/**
	 * Dossier-keyed overload; Java picks it over the four-argument version by argument count.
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

	/**
	 * 案件类型统计
	 * @param: 案件名称,调解开始日期,案件类型,调解统计结束日期,机构名称,机构名称
	 * @return: com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.DisputeTypeAnalysisResDTO>>
	 **/
	DubboResult<ArrayList<DisputeTypeAnalysisResDTO>> queryDisputeTypeAnalysis(DossierAnalysisReqDTO dossierAnalysisReq);

	/**
	 * 争议金额
	 * @param: 案件名称,调解时间结束日期,争议金额开始,调解时间开始日期,机构名称,机构名称列表
	 * @return: 争议金额
	 **/
	DubboResult<ArrayList<DisputeAmountAnalysisResDTO>> queryDisputeAmountDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReq);

	/**
	 * 保质期多久统计
	 * @param: 案件名称,机构id,机构名称,保质期统计结束时间
	 * @return: com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.StoragePeriodAnalysisResDTO>>
	 **/
	DubboResult<ArrayList<StoragePeriodAnalysisResDTO>> queryStoragePeriodDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReq);

	/**
	 * 案件归档情况统计
	 * @param: 案件名称,机构id,机构名称,统计结束时间
	 * @return: com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.DossierPigeonholeResDTO>>
	 **/
	DubboResult<ArrayList<DossierPigeonholeResDTO>> queryDossierPigeonholeAnalysis(DossierAnalysisReqDTO dossierAnalysisReq);

	/**
	 * dataSource is a boxed Integer, so null can be passed.
	 */
	DubboResult<ArrayList<DosssierTemplateResDTO>> queryTemplateListDossier(String mediationCaseCode,Integer dataSource);

	/**
	 * The added directory comes back as a String, not a numeric id.
	 */
	DubboResult<String> addDossierDirectory(LawCaseDossierDirectoryReqDTO dossierDirectoryReq);

	/**
	 * Shares LawCaseDossierDirectoryReqDTO with addDossierDirectory, and the method called picks
	 * the operation.
	 */
	DubboResult<String> operDossierDirectory(LawCaseDossierDirectoryReqDTO dossierDirectoryReq);

	/**
	 * Returns every directory entry for the case as an ArrayList.
	 */
	DubboResult<ArrayList<LawCaseDossierDirectoryResDTO>> queryDirectoryByCaseId(Long caseId);


	
	/**
	 * 
	 * <p>方法描述：签署 - 生成卷宗名称，跟律师端保持一致</p>
	 * @param caseId 案件ID
	 * @param agentType
	 * @param caseDossierId
	 * @param templates :需要生成卷宗的编号
	 * @return
	 *
	 */
	DubboResult signCaseView(Long caseId, String agentType, Long caseDossierId, List<String> templates);

	/**
	 * Case-keyed overload. The braces in {referee.paramNotBlank} make Bean Validation look the
	 * message up as a key, not print it literally, when caseId is null.
	 */
	DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(@Valid @NotNull(message = "{referee.paramNotBlank}")Long caseId,Long userId,String authNo,List<String> templates);
}
