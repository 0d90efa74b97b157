/*
 * Remote-call contract for a case's dossier lifecycle and its reporting. It covers attachments and
 * generated files; submitting, auditing, returning and withdrawing a dossier; editing its
 * directory tree; and statistics. All the statistics methods take the same DossierAnalysisReqDTO,
 * so one filter object can feed every analysis. Each method answers with a DubboResult: lists come
 * back as ArrayList and paged results as PageInfo.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossGeneraterReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAnalysisReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierRemarkReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDossierDirectoryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CprmAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierPigeonholeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DosssierTemplateResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseDossierDirectoryResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.StoragePeriodAnalysisResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface LawCaseDossierApi {

    DubboResult<ArrayList<LawAttachmentResDTO>> getLawAttachment(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId, String attachmentName);

    /**
     * The raw DubboResult means the generated-file payload has no compile-time type, so callers
     * must know what is placed in it.
     */
    DubboResult getGenerateFile(@Valid DossGeneraterReqDTO generaterReq);

    DubboResult<PageInfo<DossierAttchmentListResDTO>> getDossierList(@Valid DossierListReqDTO listReq);

    DubboResult<ArrayList<LawProgressResDTO>> queryDossierList(Long caseId,String dossierName);

    DubboResult dossierBack(DossierAuditFailReqDTO dossierReq);

    DubboResult backOutDossier(Long caseId);

    /**
     * isFileShare is a boxed Integer, so null is a possible value as well as any int.
     */
    DubboResult submitLawCaseDossier(Long id,String oprName,String remark,Integer isFileShare);

    /**
     * The operator's id and name travel with the dossier id, whereas submitLawCaseDossier takes
     * only an operator name.
     */
    DubboResult auditLawCaseDossierPass(Long id,Long oprId,String oprName);

    DubboResult saveDossierFile(DossierFileReqDTO fileReq);

    DubboResult<DisplayDossierResDTO> displayFileDossier(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId);

    DubboResult delDossierFile(DelFileReqDTO delFileReq);

    DubboResult<ArrayList<DossAttachmentResDTO>> attachmentList(AttachmentListReqDTO listReq);

    DubboResult modifyDossierName(DossierRemarkReqDTO dossierRemarkReq);

    DubboResult<DossierVolumeResDTO> queryDossier(Long caseId);

    /**
     * caseId is declared required with the same message key as displayFileDossier.
     */
    DubboResult<ArrayList<DossAttachmentResDTO>> queryAttachmentListDossier(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId);

    /**
     * Templates are looked up by mediation case code and a dataSource integer rather than by
     * caseId.
     */
    DubboResult<ArrayList<DosssierTemplateResDTO>> queryTemplateListDossier(String mediationCaseCode,Integer dataSource);

    /**
     * This method shares its request type with operDossierDirectory, so one DTO shape describes
     * both an addition and other directory operations. Both return a String payload.
     */
    DubboResult<String> addDossierDirectory(LawCaseDossierDirectoryReqDTO dossierDirectoryReq);

    DubboResult<String> operDossierDirectory(LawCaseDossierDirectoryReqDTO dossierDirectoryReq);

    /**
     * Returns one case's directory entries as a flat ArrayList.
     */
    DubboResult<ArrayList<LawCaseDossierDirectoryResDTO>> queryDirectoryByCaseId(Long caseId);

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
     * 查询机构卷宗情况统计
     * @param: 机构名称,开始时间,结束时间,查询机构列表
     * @return: com.dravivan.framework.domain.DubboResult<com.dravivan.framework.page.PageInfo<com.dravivan.odr.referee.dto.responsedto.DossierStatisticsResDTO>>
     **/
    DubboResult<PageInfo<DossierStatisticsResDTO>>  searchDossierStatistics(DossierAnalysisReqDTO dossierAnalysisReq);

    /**
     * cprm金额统计
     * @param: 案件名称
     * @return: com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.CprmAmountAnalysisResDTO>>
     **/
    DubboResult<ArrayList<CprmAmountAnalysisResDTO>> queryCprmAmountDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReq);
}
