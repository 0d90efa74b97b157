/*
 * Contract for a case's dossier workflow: listing attachments and progress, generating, saving and
 * deleting dossier files, submitting, auditing, withdrawing or returning the dossier, and
 * downloading its attachments. Most calls are keyed by a Long caseId, and several that read files
 * also take a caller token string. Calls that change state return a DubboResult, while reads
 * return lists, pages or DTOs directly.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierDownloadRequestDTO;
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
 * DESCRIPTION:接口
 **/
public interface LawCaseDossierApiService {

    public List<LawAttachmentResDTO> getLawAttachment(@Valid @NotNull Long caseId, String token);

    /**
     * Returns a String rather than a DTO, with the request, case id and token passed as separate
     * arguments.
     */
    public String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO, Long caseId, String token);

    public PageInfo<DossierAttchmentListResDTO> getDossierList(@Valid DossierListReqDTO dossierListReqDTO);

    public List<LawProgressResDTO> queryDossierList(Long caseId, String token);

    DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO);

    DubboResult backOutDossier(Long caseId);

    DubboResult submitLawCaseDossier(AuditLawDossierReqDTO auditLawDossierReqDTO);

    /**
     * Takes its case id, destination and remarks as separate arguments, unlike
     * submitLawCaseDossier, which takes a request DTO.
     */
    DubboResult auditLawCaseDossierPass(Long caseId, Long destination, String remarks);

    DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO);

    /**
     * The type code and the list of strings are passed next to the case id and token.
     */
    DubboResult signCaseView(Long caseId, String token, Long type, List<String> json);

    DisplayDossierResDTO displayFileDossier(@Valid @NotNull Long caseId);

    DubboResult delDossierFile(DelFileReqDTO delFileReqDTO);

    List<DossAttachmentResDTO> downloadFile(AttachmentListReqDTO attachmentListReqDTO);

    DossierVolumeResDTO queryDossier(Long caseId);

    List<DossAttachmentResDTO> queryAttachmentList(@Valid @NotNull DossierDownloadRequestDTO dossierDownloadRequestDTO);


}
