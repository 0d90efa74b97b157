/*
 * Adapts the remote document, attachment and document-v2 APIs for backend callers, covering
 * protocol, promise and judicial confirmation books, lists of documents waiting to be signed, and
 * per-case document listings. Most methods follow one pattern: log the request, call one remote
 * API, and return getData() on success; otherwise they log the failed result and return null, and
 * any exception is logged and also ends in null. getAllDocument merges two remote calls into one
 * response and uses transferMediatorHelpPersonResDTO to expand each document's semicolon-separated
 * user ids. refuseDocument reads the confirming user from the JWT context, so it needs a request
 * that carries a current user.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.DocumentListResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.MediatorHelpPersonResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.api.document.DocumentV2Api;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.ProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorHelpPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DocumentDubboServiceImpl implements DocumentDubboService {

    private static final Logger log = LoggerFactory.getLogger(DocumentDubboServiceImpl.class);

    /**
     * Remote API behind most reads and writes; the exceptions are uploadDocAddressBook,
     * getCustomInstruments and invalidBook.
     */
    @Resource
    private DocumentApi documentApi;

    /**
     * Used only by uploadDocAddressBook.
     */
    @Resource
    private AttachmentApi attachmentApi;

    /**
     * Used only by getCustomInstruments and invalidBook.
     */
    @Resource
    private DocumentV2Api documentV2Api;

    /**
     * Returns a three-state Boolean: true or false from a successful call, and null when the call
     * fails or throws, so callers must not unbox the result directly.
     */
    @Override
    public Boolean checkDocumentExist(Long documentId) {
        log.info("{} core request documentId {}", JavaFileUtil.getMethodName(), documentId);
        try {
            DubboResult<Boolean> result = documentApi.checkDocumentExist(documentId);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            // Reached only for an unsuccessful result; the method then falls through to return
            // null.
            log.error("{} documentId {},result {} ", JavaFileUtil.getMethodName(), documentId, result);

        } catch (Exception e) {
            log.error("error", e);
        }
        return null;
    }

    /**
     * <p>
     * Description:[根据案件id获取调解id]
     * </p>
     */
    @Override
    public Long getMediationIdByCaseId(Long caseId) {
        log.info("{} core request caseId {}", JavaFileUtil.getMethodName(), caseId);
        try {
            // Null comes back both for failure and for a successful call whose data is null; these
            // two cases cannot be told apart here.
            DubboResult<Long> result = documentApi.getMediationIdByCaseId(caseId);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} caseId {},result {} ", JavaFileUtil.getMethodName(), caseId, result);

        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public ProtocolBookResDTO getProtocolBook(ProtocolBookRequestDTO requestDTO) {
        // The request is read for logging before the try, so a null requestDTO throws
        // NullPointerException to the caller rather than returning null.
        log.info("{} core request caseId {}, documentType {}", JavaFileUtil.getMethodName(), requestDTO.getCaseId(),
                requestDTO.getDocumentType());
        try {
            // The conversion runs inside the try, so a conversion failure is logged and yields
            // null.
            ProtocolBookReqDTO reqDTO = requestDTO.convertProtocolBookReqDTO();
            DubboResult<ProtocolBookResDTO> result = documentApi.getProtocolBook(reqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(),
                    requestDTO.getCaseId(), requestDTO.getDocumentType(), result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public ProtocolBookResDTO getTempProtocolBook(ProtocolBookRequestDTO requestDTO) {
        log.info("{} core request caseId {}, documentType {}", JavaFileUtil.getMethodName(), requestDTO.getCaseId(),
                requestDTO.getDocumentType());
        try {
            ProtocolBookReqDTO reqDTO = requestDTO.convertProtocolBookReqDTO();
            // Same flow as getProtocolBook, but against the remote temporary-book endpoint.
            DubboResult<ProtocolBookResDTO> result = documentApi.getTempProtocolBook(reqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(),
                    requestDTO.getCaseId(), requestDTO.getDocumentType(), result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Returns the saved book's DTO on success; every other path ends in null.
     */
    @Override
    public ProtocolBookResDTO saveProtocolBook(SaveProtocolBookReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<ProtocolBookResDTO> result = documentApi.saveProtocolBook(reqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            } else if (!result.isSuccess()){
                throw new AssertUtils.AssertionException(ErrorCode.RESULT_IS_NULL,result.getMessage());
            }
            log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), reqDTO, result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long sendProtocolBook(Long documentId) {
        log.info("{} core request documentId {}", JavaFileUtil.getMethodName(), documentId);
        try {
            // The remote Long is returned on success; null marks a failed or thrown call.
            DubboResult<Long> result = documentApi.sendProtocolBook(documentId);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} documentId {} ,error {}", JavaFileUtil.getMethodName(), documentId, result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public UnanimityMediationSchemeResDTO getMediationScheme(Long caseId) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult<UnanimityMediationSchemeResDTO> result = documentApi.getMediationScheme(caseId);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} id {} ,error {}", JavaFileUtil.getMethodName(), caseId, result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public void savePromiseBook(SavePromiseBookReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // A raw DubboResult is used because only success is checked. A failure is only logged,
            // so callers of this void method get no sign that the save failed.
            DubboResult result = documentApi.savePromiseBook(reqDTO);
            log.info("dubbo result=============={}", result);
            if (!result.isSuccess()) {
                log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), reqDTO, result);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public Long refuseDocument(Long documentId, String userName) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), documentId);
        try {
            // The confirming user comes from the JWT context rather than from a parameter. A null
            // or non-numeric id makes Long.valueOf throw NumberFormatException, which the catch
            // turns into null.
            String confirmUserId = JWTContextUtil.getCurrentUserId();
            DubboResult<Long> result = documentApi.refuseDocument(documentId, Long.valueOf(confirmUserId), userName);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), documentId, result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public JudicialConfirmBookResDTO getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentTypeEnum, Integer isNew) {
        log.info("{} core request caseId {}, documentTypeEnum {}", JavaFileUtil.getMethodName(), caseId,
                documentTypeEnum);
        try {
            // isNew is forwarded as given, including null, and does not appear in either log line.
            DubboResult<JudicialConfirmBookResDTO> result = documentApi.getJudicialConfirmBook(caseId, documentTypeEnum, isNew);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} caseId {}, documentTypeEnum {} result {}", JavaFileUtil.getMethodName(), caseId,
                    documentTypeEnum, result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            // Takes the same DTO type as sendJudicialConfirmBook; the two methods differ only in
            // which remote endpoint they call.
            DubboResult<Long> result = documentApi.saveJudicialConfirmBook(dto);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            DubboResult<Long> result = documentApi.sendJudicialConfirmBook(dto);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Boolean uploadDocAddressBook(DocAddressReqDTO docAddressReqDTO) {
        log.info("{} core request docAddressReqDTO {}", JavaFileUtil.getMethodName(), docAddressReqDTO);
        try {
            // This call goes to the attachment API rather than the document API; on failure the
            // Boolean comes back as null.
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

    @Override
    public PageInfo<WaitSignDocumentResDTO> getWaitSignDocumentList(WaitSignDocumentReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Paging comes from whatever reqDTO carries, and the PageInfo is returned just as the
            // remote built it.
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
     * <p>
     * Description:[调用core服务查询文书Id]
     * </p>
     */
    @Override
    public SendAllDocumentResponseDTO getAllDocument(Long caseId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            // The response is created before either call so that a partial response can be
            // returned: if one call is unsuccessful, its list is simply left unset.
            SendAllDocumentResponseDTO sendAllDocumentResponseDTO = new SendAllDocumentResponseDTO();
            DubboResult<ArrayList<DocumentListResDTO>> result = documentApi.getAllDocumentByCaseId(caseId);
            // A successful result with null data makes forEach throw NullPointerException, and the
            // catch then turns the whole response into null.
            if (result.isSuccess()) {
                ArrayList<DocumentListResDTO> documentListResDTOList = result.getData();
                List<DocumentListResponseDTO> documentList = Lists.newArrayList();
                documentListResDTOList.forEach(e -> {
                    // Each remote document is copied field by field, and its user id string is
                    // expanded into one helper-person entry per id.
                    documentList.add(new DocumentListResponseDTO(e.getDocumentId(), e.getDocumentName(),
                            e.getDocumentType(), e.getSendStatus(), e.getMeetingId(),
                            transferMediatorHelpPersonResDTO(e.getUserIdStr())));
                });
                sendAllDocumentResponseDTO.setDocumentList(documentList);
            }

            // Fetched independently of the document list, so an unsuccessful result here does not
            // discard documents that were already set.
            DubboResult<ArrayList<MediatorHelpPersonResDTO>> helpPersonListResult = documentApi
                    .getMediatorHelpPersonByCaseId(caseId);
            if (helpPersonListResult.isSuccess()) {
                ArrayList<MediatorHelpPersonResDTO> mediatorHelpPersonResDTOList = helpPersonListResult.getData();
                List<MediatorHelpPersonResponseDTO> mediatorHelpPersonList = Lists.newArrayList();
                mediatorHelpPersonResDTOList.forEach(e -> {
                    // The name comes from the remote data, the third field is left null and the
                    // flag is false, matching the entries built from user id strings except that
                    // those carry an empty name.
                    mediatorHelpPersonList.add(new MediatorHelpPersonResponseDTO(e.getUserId(), e.getUserName(), null,
                            false));
                });
                sendAllDocumentResponseDTO.setMediatorHelpPersonList(mediatorHelpPersonList);
            }
            return sendAllDocumentResponseDTO;
        } catch (Exception e) {
            log.error("error {}", e);
            // An exception from either call or from the mapping discards any partial result and
            // returns null.
            return null;
        }
    }

    @Override
    public List<WorkbenchDocStatusResDTO> getCustomInstruments(ProtocolBookRequestDTO requestDTO) {
        try {
            // No request line is logged for this method. Because the conversion sits inside the
            // try, a null requestDTO becomes a logged NullPointerException and a null return.
            ProtocolBookReqDTO reqDTO = requestDTO.convertProtocolBookReqDTO();
            DubboResult<ArrayList<WorkbenchDocStatusResDTO>> result = documentV2Api.getCustomInstruments(reqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(),
                    requestDTO.getCaseId(), requestDTO.getDocumentType(), result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public ProtocolBookResDTO invalidBook(InvalidBookReqDTO reqDTO) {
        // The request is read for logging before the try, so a null reqDTO throws to the caller;
        // getProtocolId is the value logged as documentId.
        log.info("{} core request caseId {}, documentId {}, documentType {}, meetingId {}", JavaFileUtil.getMethodName(), reqDTO.getCaseId(),
                reqDTO.getProtocolId(), reqDTO.getDocumentType(), reqDTO.getMeetingId());
        try {
            DubboResult<ProtocolBookResDTO> result = documentV2Api.invalidBook(reqDTO);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                return result.getData();
            }
            log.error("{} caseId {}, documenId {},result {} ", JavaFileUtil.getMethodName(),
                    reqDTO.getCaseId(), reqDTO.getProtocolId(), result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Splits userIdStr on semicolons into one entry per id, each with an empty name, a null third
     * field and false. For example, "12;34;" gives two entries, "12" and "34", because
     * String.split drops trailing empty strings. An empty string gives one entry with an empty id,
     * and null throws NullPointerException, which getAllDocument catches.
     */
    private List<MediatorHelpPersonResponseDTO> transferMediatorHelpPersonResDTO(String userIdStr) {
        List<MediatorHelpPersonResponseDTO> mediatorHelpPersonResponseDTOList = Lists.newArrayList();
        String[] str = userIdStr.split(";");
        Arrays.asList(str).forEach(e -> {
            MediatorHelpPersonResponseDTO mediatorHelpPersonResponseDTO = new MediatorHelpPersonResponseDTO(e, "", null, false);
            mediatorHelpPersonResponseDTOList.add(mediatorHelpPersonResponseDTO);
        });
        return mediatorHelpPersonResponseDTOList;
    }
}
