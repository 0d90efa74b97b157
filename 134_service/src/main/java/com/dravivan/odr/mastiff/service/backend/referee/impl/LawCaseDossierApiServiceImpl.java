/*
 * Forwards case dossier operations (attachments, generation, listing, review, archiving statistics
 * and directories) to the remote LawCaseDossierApi, whose calls return a DubboResult. Most query
 * methods share one shape: log the request, call the API inside try/catch, log the result, and
 * unwrap getData only when isSuccess is true. Otherwise they return a preset default, which is
 * null or an empty list depending on the method. The five state-changing calls dossierBack,
 * backOutDossier, submitLawCaseDossier, auditLawCaseDossierPass and saveDossierFile hand back the
 * raw DubboResult with no catch, so their exceptions reach the caller. The injected API proxy is
 * the only state the methods share.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierApiService;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossGeneraterReqDTO;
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

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 档案信息
 */
@Service
public class LawCaseDossierApiServiceImpl implements LawCaseDossierApiService {

    /**
     * Shared by every method for request and result logging; the method name comes from
     * JavaFileUtil rather than being hard-coded.
     */
    private static final Logger log = LoggerFactory.getLogger(LawCaseDossierApiServiceImpl.class);
    @Resource
    private LawCaseDossierApi lawCaseDossierApi;

    @Override
    public List<LawAttachmentResDTO> getLawAttachment(@Valid @NotNull(message = "传入参数为空") Long caseId, String categoryBig) {
        // Stays null when the call reports failure or throws, so callers get null rather than an
        // empty list in both cases and cannot tell the two apart.
        List<LawAttachmentResDTO> lawAttachmentResDTO = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId, categoryBig);
        try {
            DubboResult result = lawCaseDossierApi.getLawAttachment(caseId,categoryBig);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                // The cast is unchecked for the element type, so a list holding other element
                // types passes here and fails only when the caller reads an element.
                lawAttachmentResDTO = (List<LawAttachmentResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Any exception was already caught and logged above, so this method never throws for a
        // remote failure.
        return lawAttachmentResDTO;
    }

    /**
     * Returns null when generation succeeds and the remote message when it fails. An exception,
     * including one from a null request DTO, is caught and yields a failure message.
     */
    @Override
    public String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO,Long userId, String userName) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierGenerateRequestDTO);
        String message  = null;
        try {
            // The remote request combines the front-end DTO's attachment ids, case id and case
            // type with the operator identity passed in separately as userId and userName.
            DossGeneraterReqDTO dossGeneraterReqDTO = new DossGeneraterReqDTO();
            dossGeneraterReqDTO.setAttachmentIds(dossierGenerateRequestDTO.getAttachmentIds());
            dossGeneraterReqDTO.setCaseId(dossierGenerateRequestDTO.getCaseId());
            dossGeneraterReqDTO.setUserId(userId);
            dossGeneraterReqDTO.setCaseType(dossierGenerateRequestDTO.getCaseType());
            dossGeneraterReqDTO.setUserName(userName);
            //并且生成档案
            DubboResult result = lawCaseDossierApi.getGenerateFile(dossGeneraterReqDTO);
            log.info("dubbo result=============={}", result);
            // Only a failed result sets a message; on success message stays null, which is the
            // success signal described above.
            if (!result.isSuccess()) {
                message = result.getMessage();
            }
        } catch (Exception e) {
            log.error("error {}", e);
            // A fixed failure text replaces the exception's own message, so the cause appears only
            // in the log.
            message = "卷宗生成失败";
        }
        return message;
    }

    /**
     * The paging request DTO is forwarded unchanged; the remote side decides page size and
     * filtering.
     */
    @Override
    public PageInfo<DossierAttchmentListResDTO> getDossierList(@Valid DossierListReqDTO dossierListReqDTO) {
        // Null on failure or exception, not an empty page.
        PageInfo<DossierAttchmentListResDTO> dossierAttchmentListResDTO = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierListReqDTO);
        try {
            DubboResult result = lawCaseDossierApi.getDossierList(dossierListReqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                dossierAttchmentListResDTO = (PageInfo<DossierAttchmentListResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dossierAttchmentListResDTO;
    }

    /**
     * Both caseId and subjectType are passed straight through; neither is checked here.
     */
    @Override
    public List<LawProgressResDTO> queryDossierList(Long caseId, String subjectType) {
        List<LawProgressResDTO> lawProgressResDTO = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId, subjectType);
        try {
            DubboResult result = lawCaseDossierApi.queryDossierList(caseId, subjectType);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                lawProgressResDTO = (List<LawProgressResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return lawProgressResDTO;
    }

    /**
     * Pass-through: no try/catch, so remote exceptions propagate, and the caller must check
     * isSuccess on the returned result itself.
     */
    @Override
    public DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAuditFailReqDTO);
        return lawCaseDossierApi.dossierBack(dossierAuditFailReqDTO);
    }

    @Override
    public DubboResult backOutDossier(Long caseId) {
        // Same pass-through pattern as dossierBack; a null caseId is forwarded as is.
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        return lawCaseDossierApi.backOutDossier(caseId);
    }

    @Override
    public DubboResult submitLawCaseDossier(AuditLawDossierReqDTO auditLawDossierReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), auditLawDossierReqDTO);
        // The DTO is flattened into four positional arguments, so their order must match the
        // remote signature; a null DTO throws NullPointerException here, outside any catch.
        return lawCaseDossierApi.submitLawCaseDossier(auditLawDossierReqDTO.getCaseId(),auditLawDossierReqDTO.getAgreementNumber(),auditLawDossierReqDTO.getRemark(),auditLawDossierReqDTO.getStoragePeriod());
    }

    @Override
    public DubboResult auditLawCaseDossierPass(Long caseId, Long userId, String userName) {
        // Only caseId is logged; the operator id and name reach the remote call but not the log.
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        return lawCaseDossierApi.auditLawCaseDossierPass(caseId, userId, userName);
    }

    @Override
    public DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierFileReqDTO);
        // The file request is forwarded unchanged, and the result is returned without being
        // unwrapped.
        return lawCaseDossierApi.saveDossierFile(dossierFileReqDTO);
    }

    /**
     * The four analysis queries below take the same DossierAnalysisReqDTO and differ only in the
     * remote method called and the element type.
     */
    @Override
    public ArrayList<DisputeTypeAnalysisResDTO> queryDisputeTypeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAnalysisReqDTO);
        ArrayList<DisputeTypeAnalysisResDTO> resDTOS = null;
        try {
            DubboResult result = lawCaseDossierApi.queryDisputeTypeAnalysis(dossierAnalysisReqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                // The cast checks the ArrayList class at runtime, so data of another List
                // implementation throws ClassCastException, which the catch turns into a null
                // return.
                resDTOS = (ArrayList<DisputeTypeAnalysisResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return resDTOS;
    }

    @Override
    public ArrayList<DisputeAmountAnalysisResDTO> queryDisputeAmountDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAnalysisReqDTO);
        // Null default, returned on failure, exception or a failed cast.
        ArrayList<DisputeAmountAnalysisResDTO> resDTOS = null;
        try {
            DubboResult result = lawCaseDossierApi.queryDisputeAmountDossierAnalysis(dossierAnalysisReqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                resDTOS = (ArrayList<DisputeAmountAnalysisResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return resDTOS;
    }

    @Override
    public ArrayList<StoragePeriodAnalysisResDTO> queryStoragePeriodDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAnalysisReqDTO);
        // Same null-on-failure contract as the other analysis queries.
        ArrayList<StoragePeriodAnalysisResDTO> resDTOS = null;
        try {
            DubboResult result = lawCaseDossierApi.queryStoragePeriodDossierAnalysis(dossierAnalysisReqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                resDTOS = (ArrayList<StoragePeriodAnalysisResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return resDTOS;
    }

    @Override
    public ArrayList<DossierPigeonholeResDTO> queryDossierPigeonholeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAnalysisReqDTO);
        // Same null-on-failure contract as the other analysis queries.
        ArrayList<DossierPigeonholeResDTO> resDTOS = null;
        try {
            DubboResult result = lawCaseDossierApi.queryDossierPigeonholeAnalysis(dossierAnalysisReqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                resDTOS = (ArrayList<DossierPigeonholeResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return resDTOS;
    }

    /**
     * 档案展示
     * @param caseId
     * @return
     */
    @Override
    public DisplayDossierResDTO displayFileDossier(@Valid @NotNull(message = "传入参数为空") Long caseId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        // Null unless the call succeeds and getData really is a DisplayDossierResDTO; a wrong type
        // is caught and also yields null.
        DisplayDossierResDTO displayDossierResponseDTO = null;
        try {
            DubboResult result = lawCaseDossierApi.displayFileDossier(caseId);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                displayDossierResponseDTO = (DisplayDossierResDTO) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return displayDossierResponseDTO;
    }

    @Override
    public DubboResult delDossierFile(DelFileReqDTO delFileReqDTO) {
        // This log line sits outside the try, so a null delFileReqDTO throws NullPointerException
        // to the caller before the remote call.
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), delFileReqDTO.getCaseId());
        // Unlike the pass-through commands, an exception here is swallowed and the caller receives
        // null instead of a failed DubboResult, so callers must null-check before isSuccess.
        DubboResult result = null;
        try {
            result = lawCaseDossierApi.delDossierFile(delFileReqDTO);
            log.info("dubbo result=============={}", result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return result;
    }

    @Override
    public List<DossAttachmentResDTO> downloadFile(AttachmentListReqDTO attachmentListReqDTO) {
        // Starts as an empty list, so failure, exception or a failed cast all return empty rather
        // than null.
        List<DossAttachmentResDTO> list = new ArrayList<>();
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), attachmentListReqDTO);
        try {
            // Mutates the caller's DTO, overwriting any objectType it carried with the law-case
            // subject type; the caller sees the changed object afterwards. Because this runs
            // inside the try, a null DTO yields an empty list rather than an exception.
            attachmentListReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
            //文件下载
            DubboResult result = lawCaseDossierApi.attachmentList(attachmentListReqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                list = (List<DossAttachmentResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return list;
    }

    /**
     * 查看档案接口
     * @param dossierId
     * @return
     */
    @Override
    public DossierVolumeResDTO queryDossier(Long dossierId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierId);
        // Null on failure, exception or a wrong data type.
        DossierVolumeResDTO dossierVolumeResDTO = null;
        try {
            DubboResult result = lawCaseDossierApi.queryDossier(dossierId);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                dossierVolumeResDTO = (DossierVolumeResDTO) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dossierVolumeResDTO;
    }

    /**
     * 查询附件清单通过案件id
     * @param caseId
     * @return
     */
    @Override
    public List<DossAttachmentResDTO> queryAttachmentList(Long caseId) {
        // Empty-list default, matching downloadFile rather than the null-returning queries.
        List<DossAttachmentResDTO> list = new ArrayList<>();
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            // Uses the dossier-specific attachment lookup keyed by case id.
            DubboResult result = lawCaseDossierApi.queryAttachmentListDossier(caseId);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                list = (List<DossAttachmentResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return list;
    }

    /**
     *档案目录展示查询
     * @param type
     * @return
     */
    @Override
    public List<DosssierTemplateResDTO> queryTemplateListDossier(String type,Integer isDefault) {
        List<DosssierTemplateResDTO> list = new ArrayList<>();
        // Only type is logged; isDefault is passed to the remote call as given, including null.
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), type);
        try {
            DubboResult result = lawCaseDossierApi.queryTemplateListDossier(type,isDefault);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                // On success the list is replaced by whatever getData returns; a failed result
                // leaves the empty default in place.
                list = (List<DosssierTemplateResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return list;
    }

    @Override
    public String addDossierDirectory(LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        // The remote data is expected to be a String; on success it is returned, and failure,
        // exception or a non-String value give null.
        String result = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAttachmentReqDTO);
        try {
            // The DTO is forwarded unchanged to addDossierDirectory.
            DubboResult dubboResult = lawCaseDossierApi.addDossierDirectory(dossierAttachmentReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                result = (String) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return result;
    }

    @Override
    public String operDossierDirectory(LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        // Same contract as addDossierDirectory: returns the String data on success, null
        // otherwise.
        String result = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAttachmentReqDTO);
        try {
            // Same DTO type as the add call, but sent to operDossierDirectory.
            DubboResult dubboResult = lawCaseDossierApi.operDossierDirectory(dossierAttachmentReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                result = (String) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return result;
    }

    @Override
    public List<LawCaseDossierDirectoryResDTO> queryDirectoryByCaseId(@Valid @NotNull Long caseId) {
        // Empty-list default, so a case with no directory and a failed call look the same to the
        // caller.
        List<LawCaseDossierDirectoryResDTO> list = new ArrayList<>();
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult dubboResult = lawCaseDossierApi.queryDirectoryByCaseId(caseId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                // Unchecked element cast, as in the other list queries; a mismatch surfaces only
                // when an element is read.
                list = (List<LawCaseDossierDirectoryResDTO>) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return list;
    }


}
