/*
 * Adapts the mastiff back end to the remote referee document services through four injected
 * clients, with most calls going to documentApi. The public methods hold no state apart from those
 * clients, so no call order is needed between them. Requests built from ProtocolBookRequestDTO are
 * converted with convertProtocolBookReqDTO before the call, and refuseDocument supplies the
 * confirming user from the JWT context. getAllDocument merges two remote lists into one response
 * and expands semicolon-separated user ids through transferMediatorHelpPersonResDTO. getUserId
 * returns the remote value directly and getDocumentById catches nothing, so both differ from the
 * usual unwrap.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.api.DocumentElseApi;
import com.dravivan.odr.referee.api.DocumentV2Api;
import com.dravivan.odr.referee.dto.AddressDocumentFiledReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendAddressDocumentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.DocumentListResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.MediatorHelpPersonResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorHelpPersonResDTO;
import com.google.common.collect.Lists;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import java.util.Arrays;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;

/**
 * Each method logs the request, calls one remote document API and returns its data only when the
 * result reports success. A failed result or any caught exception is logged and becomes null, or
 * silently ends a void method; savePromiseBook and sendFinalMediationReport throw instead. Callers
 * must null-check and cannot tell a failure from a successful call that carried null data.
 */
@Service
public class DocumentDubboServiceImpl implements DocumentDubboService {

    private static final Logger log = LoggerFactory.getLogger(DocumentDubboServiceImpl.class);
    /**
     * Client for most calls: existence checks, protocol, promise, judicial-confirmation and
     * mediation-apply books, refusals and the document listings.
     */
    @Resource
    private DocumentApi documentApi;
    /**
     * Used only by getCustomInstruments.
     */
    @Resource
    private DocumentV2Api documentV2Api;
    /**
     * Serves the address-document calls and getUserId.
     */
    @Resource
    private DocumentElseApi documentElseApi;

    /**
     * Three outcomes: true or false from the remote side, or null when the result failed or the
     * call threw, so unboxing the return without a null check can throw.
     */
    @Override
    public Boolean checkDocumentExist(Long documentId) {
        log.info("{} core request documentId {}", JavaFileUtil.getMethodName(), documentId);
        try {
            DubboResult<Boolean> dubboResult = documentApi.checkDocumentExist(documentId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} documentId {},result {} ", JavaFileUtil.getMethodName(), documentId, dubboResult);
        } catch (Exception e) {
            log.error("error", e);
        }
        return null;
    }

    /**
     * A null caseId is not checked here and goes to the remote call as given; any failure yields
     * null.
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

    @Override
    public ProtocolBookResDTO getProtocolBook(ProtocolBookRequestDTO protocolBookRequestDTO) {
        // These getters run before the try, so a null request throws out of the method instead of
        // becoming null.
        log.info("{} core request caseId {}, documentType {}", JavaFileUtil.getMethodName(), protocolBookRequestDTO.getCaseId(), protocolBookRequestDTO.getDocumentType());
        // The supplement is logged separately, and only when the request carries one.
        if (Objects.nonNull(protocolBookRequestDTO.getDocSupplementDTO()))
            log.info("======= DocumentDubboServiceImpl.getProtocolBook~docSupplementDTO：{}", protocolBookRequestDTO.getDocSupplementDTO());
        try {

            // Conversion sits inside the try, so a failure while building the remote request is
            // logged and returns null like a remote failure.
            ProtocolBookReqDTO protocolBookReqDTO = protocolBookRequestDTO.convertProtocolBookReqDTO();
            // The converted DTO, not the incoming one, is what the remote side receives.
            DubboResult<ProtocolBookResDTO> dubboResult = documentApi.getProtocolBook(protocolBookReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(), protocolBookRequestDTO.getCaseId(), protocolBookRequestDTO.getDocumentType(), dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public ProtocolBookResDTO invalidBook(InvalidBookReqDTO invalidBookReqDTO) {
        // The protocol id is logged under the documentId label here and under documenId in the
        // error log below; the request is read before the try, so a null request throws.
        log.info("{} core request caseId {}, documentId {}, documentType {}, meetingId {}",
            JavaFileUtil.getMethodName(),
            invalidBookReqDTO.getCaseId(),
            invalidBookReqDTO.getProtocolId(),
            invalidBookReqDTO.getDocumentType(),
            invalidBookReqDTO.getMeetingId());
        try {
            // The incoming request goes to the remote call unchanged, with no conversion step as
            // in getProtocolBook.
            DubboResult<ProtocolBookResDTO> dubboResult = documentApi.invalidBook(invalidBookReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documenId {},result {} ", JavaFileUtil.getMethodName(), invalidBookReqDTO.getCaseId(), invalidBookReqDTO.getProtocolId(), dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Same conversion and unwrap as getProtocolBook, but against the temporary-book endpoint and
     * without the supplement log; the logged getters again run before the try.
     */
    @Override
    public ProtocolBookResDTO getTempProtocolBook(ProtocolBookRequestDTO protocolBookRequestDTO) {
        log.info("{} core request caseId {}, documentType {}", JavaFileUtil.getMethodName(), protocolBookRequestDTO.getCaseId(), protocolBookRequestDTO.getDocumentType());
        try {
            ProtocolBookReqDTO protocolBookReqDTO = protocolBookRequestDTO.convertProtocolBookReqDTO();
            DubboResult<ProtocolBookResDTO> dubboResult = documentApi.getTempProtocolBook(protocolBookReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(), protocolBookRequestDTO.getCaseId(), protocolBookRequestDTO.getDocumentType(), dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Returns the saved book as a ProtocolBookResDTO, the same type getProtocolBook and
     * invalidBook return.
     */
    @Override
    public ProtocolBookResDTO saveProtocolBook(SaveProtocolBookReqDTO requestDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), requestDTO);
        try {
            DubboResult<ProtocolBookResDTO> dubboResult = documentApi.saveProtocolBook(requestDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), requestDTO, dubboResult);

        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * The id is logged as a document id; the Long from a successful result is returned as is,
     * otherwise null.
     */
    @Override
    public Long sendProtocolBook(Long id) {
        log.info("{} core request documentId {}", JavaFileUtil.getMethodName(), id);
        try {
            DubboResult<Long> dubboResult = documentApi.sendProtocolBook(id);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} documentId {} ,error {}", JavaFileUtil.getMethodName(), id, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public UnanimityMediationSchemeResDTO getMediationScheme(Long id) {
        log.info("{} core request id {}",
            JavaFileUtil.getMethodName(),
            id);
        try {
            DubboResult<UnanimityMediationSchemeResDTO> dubboResult = documentApi.getMediationScheme(id);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} ,error {}", JavaFileUtil.getMethodName(), id, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * A failed save is logged and raised as an IllegalStateException, as is a failed
     * sendFinalMediationReport. The later void methods only log a failure.
     */
    @Override
    public void savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqV2DTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), savePromiseBookReqV2DTO);
        try {
            // Raw DubboResult: only the success flag is used, and no data is read.
            DubboResult dubboResult = documentApi.savePromiseBook(savePromiseBookReqV2DTO);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), savePromiseBookReqV2DTO, dubboResult);
                // Thrown inside the try, so the catch below logs it a second time and rethrows it;
                // since the try body can only throw unchecked exceptions, rethrowing Exception
                // needs no throws clause.
                throw new IllegalStateException("savePromiseBook unsuccessful: " + dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }
    }

    @Override
    public void sendFinalMediationReport(SendFinalMediationReportReqDTO dto) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), dto);
        try {
            DubboResult dubboResult = documentApi.sendFinalMediationReport(dto);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
                throw new IllegalStateException("sendFinalMediationReport unsuccessful: " + dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
            // Remote exceptions and the wrapped failure both leave the method after logging, so a
            // caller sees every failure as an exception.
            throw e;
        }
    }

    @Override
    public Long refuseDocument(Long documentId, String userName) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), documentId);
        try {
            // The confirming user comes from the JWT context of the current request, not from the
            // arguments; userName is passed through as given.
            String confirmUserId = JWTContextUtil.getCurrentUserId();
            // Long.valueOf throws NumberFormatException on a missing or non-numeric id, and the
            // catch turns that into a null return just like a remote failure.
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

    @Override
    public OnlineFilingBookResDTO getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType, boolean isNew) {
        log.info("{} core request caseId {}, documentTypeEnum {}", JavaFileUtil.getMethodName(), caseId, documentType);
        try {
            // Calls the same getOnlineFilingBook endpoint as getMediationApplyBook with the
            // boolean flag; the two methods differ only in name, so the documentType passed
            // decides what is requested.
            DubboResult<OnlineFilingBookResDTO> dubboResult = documentApi.getOnlineFilingBook(caseId, documentType, isNew);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documentTypeEnum {} result {}", JavaFileUtil.getMethodName(), caseId, documentType, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            // Save and send below take the same request type but hit different endpoints; each
            // returns the remote Long or null.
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
     * Send takes the full request DTO rather than an id, unlike sendProtocolBook.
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

    @Override
    public OnlineFilingBookResDTO getMediationApplyBook(Long caseId, DocumentTypeEnum documentType, boolean isNew) {
        log.info("{} core request caseId {}, documentTypeEnum {}", JavaFileUtil.getMethodName(), caseId, documentType);
        try {
            // Identical call to getJudicialConfirmBook with the boolean flag; the Integer overload
            // further down uses a different endpoint and return type.
            DubboResult<OnlineFilingBookResDTO> dubboResult = documentApi.getOnlineFilingBook(caseId, documentType, isNew);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documentTypeEnum {} result {}", JavaFileUtil.getMethodName(), caseId, documentType, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Mirror of the judicial-confirmation save and send pair, for the mediation application book.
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
     * As with the judicial pair, send receives the full DTO, not the id returned by save.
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

    @Override
    public void addressDocumentFiled(AddressDocumentFiledReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            // Goes to documentElseApi rather than documentApi; the raw result is read only for its
            // success flag.
            DubboResult dubboResult = documentElseApi.addressDocumentFiled(dto);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public void sendAddressDocument(SendAddressDocumentReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            DubboResult dubboResult;
            // An existing document id picks the resend endpoint: documentId 42 goes to
            // reSendAddressDocument, while null or 0 goes to sendAddressDocument for a first send.
            // A null dto throws here and is caught below.
            if(dto.getDocumentId()!=null&&dto.getDocumentId()!=0L){
                dubboResult = documentElseApi.reSendAddressDocument(dto);
            }else{
                dubboResult = documentElseApi.sendAddressDocument(dto);
            }
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public Long getUserId(Long agentId, Long docId) {
        try {
            // The remote method returns the Long directly rather than a DubboResult, so there is
            // no success check and no request log; only an exception maps to null.
            return documentElseApi.getUserId(agentId, docId);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * 获取自定义文书
     */
    @Override
    public List<WorkbenchDocStatusResDTO> getCustomInstruments(ProtocolBookRequestDTO protocolBookRequestDTO) {
        try {
            // No request log before the call here; the converted request goes to documentV2Api and
            // the ArrayList data is returned through the List type.
            ProtocolBookReqDTO protocolBookReqDTO = protocolBookRequestDTO.convertProtocolBookReqDTO();
            DubboResult<ArrayList<WorkbenchDocStatusResDTO>> dubboResult = documentV2Api.getCustomInstruments(protocolBookReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(), protocolBookRequestDTO.getCaseId(), protocolBookRequestDTO.getDocumentType(), dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }


    /**
     * <p>
     * Description:[调用core服务查询文书Id]
     * </p>
     */
    @Override
    public SendAllDocumentResponseDTO getAllDocument(Long caseId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            // The response is created before both calls, so a failed listing leaves only its own
            // field unset and the other list can still be returned.
            SendAllDocumentResponseDTO sendAllDocumentResponseDTO = new SendAllDocumentResponseDTO();
            DubboResult<ArrayList<DocumentListResDTO>> result = documentApi.getAllDocumentByCaseId(caseId);
            // A failed listing is skipped without any log, and the helper call below still runs.
            if (result.isSuccess()) {
                ArrayList<DocumentListResDTO> documentListResDTOList = result.getData();
                List<DocumentListResponseDTO> documentList = Lists.newArrayList();
                // A successful result with null data makes forEach throw, and the catch turns that
                // into a null response for the whole method.
                documentListResDTOList.forEach(e -> {
                    documentList.add(new DocumentListResponseDTO(e.getDocumentId(), e.getDocumentName(),
                            e.getDocumentType(), e.getSendStatus(), e.getMeetingId(),
                            transferMediatorHelpPersonResDTO(e.getUserIdStr())));
                });
                sendAllDocumentResponseDTO.setDocumentList(documentList);
            }

            // Helpers for the whole case are fetched independently of the documents, and their
            // result is checked on its own.
            DubboResult<ArrayList<MediatorHelpPersonResDTO>> helpPersonListResult = documentApi
                    .getMediatorHelpPersonByCaseId(caseId);
            if (helpPersonListResult.isSuccess()) {
                ArrayList<MediatorHelpPersonResDTO> mediatorHelpPersonResDTOList = helpPersonListResult.getData();
                List<MediatorHelpPersonResponseDTO> mediatorHelpPersonList = Lists.newArrayList();
                mediatorHelpPersonResDTOList.forEach(e -> {
                    // Entries carry the remote user id and name, with null and false for the
                    // remaining constructor arguments.
                    mediatorHelpPersonList.add(new MediatorHelpPersonResponseDTO(e.getUserId(), e.getUserName(), null,
                            false));
                });
                sendAllDocumentResponseDTO.setMediatorHelpPersonList(mediatorHelpPersonList);
            }
            return sendAllDocumentResponseDTO;
        } catch (Exception e) {
            // Any exception, including a number format error from an id string, discards whatever
            // was already collected.
            log.error("error {}", e);
            return null;
        }
    }


    @Override
    public PageInfo<WaitSignDocumentResDTO> getWaitSignDocumentList(WaitSignDocumentReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // The remote PageInfo is passed back as is, with no re-paging here.
            DubboResult<PageInfo<WaitSignDocumentResDTO>> result = documentApi.getWaitSignDocumentList(reqDTO);
            log.info("dubbo result=====getWaitSignDocumentList========={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }


    /**
     * Declared mid-class and used only by uploadDocAddressBook.
     */
    @Resource
    private AttachmentApi attachmentApi;

    @Override
    public Boolean uploadDocAddressBook(DocAddressReqDTO docAddressReqDTO) {
        log.info("{} core request docAddressReqDTO {}", JavaFileUtil.getMethodName(), docAddressReqDTO);
        try {
            // Like checkDocumentExist, the Boolean is three-valued, with null marking a failure or
            // an exception.
            DubboResult<Boolean> result = attachmentApi.uploadDocAddressAttachment(docAddressReqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} docAddressReqDTO {},result {} ", JavaFileUtil.getMethodName(), docAddressReqDTO, result);
        } catch (Exception e) {
            log.error("error", e);
        }
        return null;
    }

    /**
     * Never returns null: null, empty or blank input gives an empty list.
     */
    private List<MediatorHelpPersonResponseDTO> transferMediatorHelpPersonResDTO(String userIdStr) {
        List<MediatorHelpPersonResponseDTO> mediatorHelpPersonResponseDTOList = Lists.newArrayList();
        if (userIdStr == null || userIdStr.trim().isEmpty()) {
            return mediatorHelpPersonResponseDTOList;
        }
        // Example: "12;34" yields entries for ids 12 and 34, each with an empty name, null and
        // false. A trailing separator is dropped by split, so "12;" gives one entry. An inner
        // empty segment as in "12;;34", or a padded id like " 12", makes Long.valueOf throw, and
        // that reaches getAllDocument's catch.
        String[] str = userIdStr.split(";");
        Arrays.asList(str).forEach(e -> {
            MediatorHelpPersonResponseDTO mediatorHelpPersonResponseDTO = new MediatorHelpPersonResponseDTO(Long.valueOf(e), "", null, false);
            mediatorHelpPersonResponseDTOList.add(mediatorHelpPersonResponseDTO);
        });
        return mediatorHelpPersonResponseDTOList;
    }

    @Override
    public MediationApplyBookResDTO getMediationApplyBook(Long caseId, DocumentTypeEnum documentTypeEnum, Integer isNew) {
        log.info("{} core request caseId {}, documentTypeEnum {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum);
        try {
            // This Integer overload calls getMediationApplyBook on the remote API and returns its
            // own DTO type; isNew is passed as given, null included.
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

    @Override
    public LawDocumentResDTO getDocumentById(Long documentId) {
        // No try and no request log: remote exceptions propagate to the caller, while a null or
        // failed result becomes null.
        DubboResult<LawDocumentResDTO> dubboResult = documentApi.getDocumentById(documentId);
        log.info("dubbo result=============={}", dubboResult);
        // This is the only method here that checks the DubboResult itself for null before reading
        // it.
        return dubboResult != null && dubboResult.isSuccess() ? dubboResult.getData() : null;
    }

    @Override
    public JudicialConfirmBookResDTO getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentTypeEnum, Integer isNew) {
        log.info("{} core request caseId {}, documentTypeEnum {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum);
        try {
            // Uses the remote getJudicialConfirmBook endpoint, whereas the boolean overload above
            // goes through getOnlineFilingBook.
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
}
