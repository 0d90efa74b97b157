/*
 * Forwards each document request to the injected DocumentApi over Dubbo and unwraps the
 * DubboResult it returns. Every method follows the same order: log the input, make one remote
 * call, log the raw result, then return getData() on success or log an error. The value methods
 * end in null on an unsuccessful result or on any exception, so null covers both a failure and a
 * successful call with empty data. The two void methods, savePromiseBook and
 * sendFinalMediationReport, instead let failures reach the caller. The logger and the injected API
 * reference are the only state, and calls need no set order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Wrapper over the remote DocumentApi. Every method that returns a value catches all exceptions
 * and turns an unsuccessful result into null. The void methods throw an IllegalStateException
 * instead. Callers of the value methods never see an error, and cannot tell a failed call from a
 * successful call whose data is null.
 */
@Service
public class DocumentDubboServiceImpl implements DocumentDubboService {

    /**
     * Every call logs its raw DubboResult at info level, even on success; failures are logged
     * again at error level.
     */
    private static final Logger log = LoggerFactory.getLogger(DocumentDubboServiceImpl.class);


    /**
     * Injected by the container and used by every method. If it is unset, the resulting
     * NullPointerException becomes a null return in the value methods but is rethrown by the void
     * ones.
     */
    @Resource
    private DocumentApi documentApi;

    /**
     * The remote Boolean is returned as is, so there are three outcomes: TRUE, FALSE, or null
     * after a failure. Unboxing the result into a primitive boolean throws NullPointerException in
     * the null case.
     */
    @Override
    public Boolean checkDocumentExist(Long documentId) {
        log.info("{} core request documentId {}", JavaFileUtil.getMethodName(), documentId);
        try {
            DubboResult<Boolean> dubboResult = documentApi.checkDocumentExist(documentId);
            log.info("dubbo result=============={}", dubboResult);
            // If the API returns a null DubboResult, isSuccess() throws NullPointerException, and
            // the catch turns that into a null return like any remote error.
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} documentId {},result {} ", JavaFileUtil.getMethodName(), documentId, dubboResult);
        } catch (Exception e) {
            // Only the exception is logged here, not the documentId, so the earlier info line is
            // what ties this error to its request.
            log.error("error", e);
        }
        return null;
    }

    /**
     * A null return means either the call failed or the remote side sent null data; only the error
     * log tells the two apart.
     */
    @Override
    public Long getMediationIdByCaseId(Long caseId) {
        log.info("{} core request caseId {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult<Long> dubboResult = documentApi.getMediationIdByCaseId(caseId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {},result {} ", JavaFileUtil.getMethodName(), caseId, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * No local check is made on caseId or documentType, so both go straight to the remote call,
     * even when null.
     */
    @Override
    public ProtocolBookResDTO getProtocolBook(Long caseId, DocumentTypeEnum documentType) {
        log.info("{} core request caseId {}, documentType {}", JavaFileUtil.getMethodName(), caseId, documentType);
        try {
            DubboResult<ProtocolBookResDTO> dubboResult = documentApi.getProtocolBook(caseId, documentType);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(), caseId, documentType, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Same flow as getProtocolBook with userId also forwarded. userId is not written to either log
     * line, so the logs alone cannot show which user asked.
     */
    @Override
    public ProtocolBookResDTO getTempProtocolBook(Long caseId, DocumentTypeEnum documentType, String userId) {
        log.info("{} core request caseId {}, documentType {}", JavaFileUtil.getMethodName(), caseId, documentType);
        try {
            DubboResult<ProtocolBookResDTO> dubboResult = documentApi.getTempProtocolBook(caseId, documentType, userId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(), caseId, documentType, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * The whole request DTO is logged through its toString before the call. On failure the caller
     * gets null in place of the saved book.
     */
    @Override
    public ProtocolBookResDTO saveProtocolBook(SaveProtocolBookReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<ProtocolBookResDTO> dubboResult = documentApi.saveProtocolBook(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * On success the remote Long is returned unchanged. On failure it is null, and unboxing it to
     * long throws.
     */
    @Override
    public Long sendProtocolBook(Long documentId) {
        log.info("{} core request documentId {}", JavaFileUtil.getMethodName(), documentId);
        try {
            DubboResult<Long> dubboResult = documentApi.sendProtocolBook(documentId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} documentId {} ,error {}", JavaFileUtil.getMethodName(), documentId, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Same unwrap pattern: the scheme data on success, null on any failure or exception.
     */
    @Override
    public UnanimityMediationSchemeResDTO getMediationScheme(Long caseId) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult<UnanimityMediationSchemeResDTO> dubboResult = documentApi.getMediationScheme(caseId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} ,error {}", JavaFileUtil.getMethodName(), caseId, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * A failed save is logged and reported to the caller as an IllegalStateException.
     */
    @Override
    public void savePromiseBook(SavePromiseBookReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Raw DubboResult: only isSuccess() is read, and any data in the result is ignored.
            DubboResult dubboResult = documentApi.savePromiseBook(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
                // This exception is raised inside the try, so the catch below logs it a second
                // time before rethrowing. One failed save therefore yields two error lines.
                throw new IllegalStateException("savePromiseBook failed: " + dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
            // Rethrowing e keeps its original type. An exception from the remote call propagates
            // unwrapped rather than as IllegalStateException. No throws clause is needed because
            // the try throws only unchecked exceptions.
            throw e;
        }
    }

    /**
     * As in savePromiseBook, a failure is logged and reported to the caller as an
     * IllegalStateException.
     */
    @Override
    public void sendFinalMediationReport(SendFinalMediationReportReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = documentApi.sendFinalMediationReport(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
                // As in savePromiseBook, this is caught and logged again below, then rethrown.
                throw new IllegalStateException("sendFinalMediationReport failed: " + dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
            // Remote exceptions reach the caller with their own type, not wrapped.
            throw e;
        }
    }

    /**
     * The acting user comes from JWTContextUtil rather than from a parameter, so this must run
     * where that context holds the current user. userName is forwarded as given.
     */
    @Override
    public Long refuseDocument(Long documentId, String userName) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), documentId);
        try {
            String confirmUserId = JWTContextUtil.getCurrentUserId();
            // Long.valueOf turns an id such as "42" into 42L. A null or non-numeric id such as
            // "abc" throws NumberFormatException, which the catch turns into a null return, the
            // same as a remote failure.
            DubboResult<Long> dubboResult = documentApi.refuseDocument(documentId, Long.valueOf(confirmUserId), userName);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), documentId, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * isNew is forwarded unchecked and is not logged; only caseId and documentTypeEnum appear in
     * the log lines.
     */
    @Override
    public JudicialConfirmBookResDTO getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentTypeEnum, Integer isNew) {
        log.info("{} core request caseId {}, documentTypeEnum {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum);
        try {
            DubboResult<JudicialConfirmBookResDTO> dubboResult = documentApi.getJudicialConfirmBook(caseId, documentTypeEnum, isNew);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documentTypeEnum {} result {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Returns the remote Long on success, or null on failure or exception.
     */
    @Override
    public Long saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            DubboResult<Long> dubboResult = documentApi.saveJudicialConfirmBook(dto);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Takes the same DTO type as saveJudicialConfirmBook but calls the remote send operation. The
     * Long is passed back unchanged, and null means failure.
     */
    @Override
    public Long sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            DubboResult<Long> dubboResult = documentApi.sendJudicialConfirmBook(dto);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Same shape as getJudicialConfirmBook: isNew goes to the remote call unlogged, and null is
     * returned on failure.
     */
    @Override
    public MediationApplyBookResDTO getMediationApplyBook(Long caseId, DocumentTypeEnum documentTypeEnum, Integer isNew) {
        log.info("{} core request caseId {}, documentTypeEnum {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum);
        try {
            DubboResult<MediationApplyBookResDTO> dubboResult = documentApi.getMediationApplyBook(caseId, documentTypeEnum, isNew);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documentTypeEnum {} result {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Returns the remote Long on success, or null otherwise.
     */
    @Override
    public Long saveMediationApplyBook(SaveMediationApplyBookReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            DubboResult<Long> dubboResult = documentApi.saveMediationApplyBook(dto);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Uses the same DTO type as saveMediationApplyBook but calls the remote send operation.
     * Failures give null.
     */
    @Override
    public Long sendMediationApplyBook(SaveMediationApplyBookReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            DubboResult<Long> dubboResult = documentApi.sendMediationApplyBook(dto);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * 调解协议内容不同意
     */
    @Override
    public Boolean disagreeDocument(SaveProtocolBookReqDTO reqDTO) {
        log.info("call disagreeDocument =========", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Takes the same SaveProtocolBookReqDTO type as saveProtocolBook. A null return marks
            // a failed call, not a remote FALSE, and unboxing it throws.
            DubboResult<Boolean> dubboResult = documentApi.disagreeDocument(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

}
