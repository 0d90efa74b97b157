package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.List;

/**
 * Document operations covering protocol books, promise books, judicial confirmation books and
 * address confirmation books. getProtocolBook and getTempProtocolBook take the same request; per
 * its doc, the second builds document data from an existing protocol book. saveJudicialConfirmBook
 * and sendJudicialConfirmBook take the same DTO and both return a Long, so the method chosen is
 * what decides between saving and sending. refuseDocument returns the mediation id the document
 * belongs to, not the document id. Long and Boolean results are wrappers, and unboxing a null
 * result throws NullPointerException. In getJudicialConfirmBook, isGeneral is an Integer flag for
 * a record-only document, not a boolean.
 */
public interface DocumentDubboService {

    /**
     * 获取调解协议书
     *
     * @param getProtocolReqDTO 入参
     * @return 调解协议书信息
     */
    ProtocolBookResDTO getProtocolBook(ProtocolBookRequestDTO getProtocolReqDTO);

    /**
     * 现有调解协议书获取生成文书信息
     *
     * @param getProtocolReqDTO 入参
     * @return 调解协议书信息
     */
    ProtocolBookResDTO getTempProtocolBook(ProtocolBookRequestDTO getProtocolReqDTO);

    /**
     * 保存调解协议书
     *
     * @param saveProtocolReqDTO 调解协议信息
     * @return 调解协议书信息
     */
    ProtocolBookResDTO saveProtocolBook(SaveProtocolBookReqDTO saveProtocolReqDTO);

    /**
     * 发送调解协议书
     *
     * @param mediationId 发送调解协议书
     * @return 发送结果
     */
    Long sendProtocolBook(Long mediationId);

    /**
     * 获取一致同意方案
     *
     * @param mediationId 调解id
     * @return 方案
     */
    UnanimityMediationSchemeResDTO getMediationScheme(Long mediationId);

    /**
     * 保存承诺书
     *
     * @param savePromiseBookReqDTO
     */
    void savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

    /**
     * 不使用文书
     *
     * @param documentId 文书id
     * @param reason     不使用文书要求
     * @return 文书对应调解id
     */
    Long refuseDocument(Long documentId, String reason);

    /**
     * 检查是否有文书
     *
     * @param caseId 案件id
     * @return 文书
     */
    Boolean checkDocumentExist(Long caseId);

    /**
     * 根据案件caseId 获取mediationId
     *
     * @param caseId 参数
     * @return caseId
     */
    Long getMediationIdByCaseId(Long caseId);

    /**
     * 边调边录--获取司法确认书
     *
     * @param mediationId  调解id
     * @param documentType 文书类型
     * @param isGeneral 是否纯笔录
     * @return 司法确认书
     */
    JudicialConfirmBookResDTO getJudicialConfirmBook(Long mediationId, DocumentTypeEnum documentType, Integer isGeneral);

    /**
     * 边调边录-保存调解协议书-保存司法确认书
     *
     * @param doumentReqDTO 文书id
     * @return 司法确认书
     */
    Long saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO doumentReqDTO);

    /**
     * 边调边录-保存调解协议书-保存文书
     *
     * @param doumentReqDTO 文书id
     * @return 文书id
     */
    Long sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO doumentReqDTO);

    /**
     * 电子文件及送达地址确认书--保存或上传文书
     *
     * @param docAddressReqDTO
     * @return
     */
    Boolean uploadDocAddressBook(DocAddressReqDTO docAddressReqDTO);

    /**
     * 获取待签文书列表
     *
     * @param waitSignDocumentReqDTO 待签文书请求参数
     * @return
     */
    PageInfo<WaitSignDocumentResDTO> getWaitSignDocumentList(WaitSignDocumentReqDTO waitSignDocumentReqDTO);

    /**
     * 获取案件全部文书
     *
     * @param caseId 案件id
     * @return SendAllDocumentResponseDTO
     */
    SendAllDocumentResponseDTO getAllDocument(Long caseId);

    /**
     * 获取定制文书
     * @param getProtocolReqDTO
     * @return
     */
    List<WorkbenchDocStatusResDTO> getCustomInstruments(ProtocolBookRequestDTO getProtocolReqDTO);

    /**
     * 根据文书DocumentId，作废文书
     * @return
     */
    ProtocolBookResDTO invalidBook(InvalidBookReqDTO invalidBookReqDTO);
}
