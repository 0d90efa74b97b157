/*
 * Declares the law case dossier operations. These cover fetching and downloading attachments,
 * generating files, paged and progress listings, and the audit flow of submit, pass, send back and
 * back out. They also cover saving and deleting dossier files, statistical analyses, templates and
 * per-case directories. State-changing audit and file calls return a DubboResult wrapper, while
 * queries return DTOs or lists directly. Some parameters carry Bean Validation annotations, and
 * queryAttachmentList is overloaded on its argument type.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAnalysisReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDossierDirectoryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierPigeonholeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DosssierTemplateResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseDossierDirectoryResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.StoragePeriodAnalysisResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierDownloadRequestDTO;

public interface LawCaseDossierApiService {

    List<LawAttachmentResDTO> getLawAttachment(@Valid @NotNull Long lawCaseId, String lawCaseCode);

    /**
     * The acting user's id and name are passed separately from the request DTO rather than inside
     * it.
     */
    String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO, Long userId, String userName);

    PageInfo<DossierAttchmentListResDTO> getDossierList(@Valid DossierListReqDTO dossierListReqDTO);

    List<LawProgressResDTO> queryDossierList(Long dossierId, String type);

    /**
     * Send-back, back-out, submit and audit-pass form the audit steps, and each reports its
     * outcome through a DubboResult.
     */
    DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO);

    DubboResult backOutDossier(Long dossierId);

    DubboResult submitLawCaseDossier(AuditLawDossierReqDTO auditLawDossierReqDTO);

    /**
     * Unlike its sibling audit calls, this takes raw values (userId, dossierId, remark) instead of
     * a request DTO.
     */
    DubboResult auditLawCaseDossierPass(Long userId, Long dossierId, String remark);

    DubboResult saveDossierFile(DossierFileReqDTO dossierFile);

    DisplayDossierResDTO displayFileDossier(@Valid @NotNull Long incomeNumber);

    /**
     * The four analysis queries all take a DossierAnalysisReqDTO and declare a concrete ArrayList
     * return type rather than List.
     */
    ArrayList<DisputeTypeAnalysisResDTO> queryDisputeTypeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO);

    ArrayList<DisputeAmountAnalysisResDTO> queryDisputeAmountDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO);

    ArrayList<StoragePeriodAnalysisResDTO> queryStoragePeriodDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO);

    ArrayList<DossierPigeonholeResDTO> queryDossierPigeonholeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO);

    DubboResult delDossierFile(DelFileReqDTO delFileReqDTO);

    List<DossAttachmentResDTO> downloadFile(AttachmentListReqDTO attachmentListReqDTO);

    DossierVolumeResDTO queryDossier(Long id);

    /**
     * Overloaded with the DossierDownloadRequestDTO version below. A literal null argument matches
     * both overloads, so the compiler rejects the call as ambiguous unless it is cast.
     */
    List<DossAttachmentResDTO> queryAttachmentList(@Valid @NotNull Long incomeNumber);

    /**
     * Takes a String name and an Integer type, and the boxed type allows null.
     */
    List<DosssierTemplateResDTO> queryTemplateListDossier(String name,Integer type);

    /**
     * Adding and operating on a directory both take LawCaseDossierDirectoryReqDTO and return a
     * String.
     */
    String addDossierDirectory(LawCaseDossierDirectoryReqDTO lawCaseDossierDirectoryReqDTO);

    String operDossierDirectory(LawCaseDossierDirectoryReqDTO lawCaseDossierDirectoryReqDTO);

    List<LawCaseDossierDirectoryResDTO> queryDirectoryByCaseId(@Valid @NotNull Long lawCaseId);


    /**
     * type is a Long and json is passed as a List of Strings, alongside the caller's token.
     */
    DubboResult signCaseView(Long caseId, String token, Long type, List<String> json);

    List<DossAttachmentResDTO> queryAttachmentList(DossierDownloadRequestDTO dossierDownloadRequestDTO);
}
