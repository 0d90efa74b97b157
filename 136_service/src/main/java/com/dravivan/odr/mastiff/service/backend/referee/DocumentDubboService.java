package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.referee.dto.AddressDocumentFiledReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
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

import java.util.List;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;

/**
 * @Description: 文书系统获取信息
 */
public interface DocumentDubboService {

    /**
     * @Description: 获取调解笔录信息
     * @param getProtocolBookRequestDTO 请求dto
     * @return com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO
     */
    ProtocolBookResDTO getProtocolBook(ProtocolBookRequestDTO getProtocolBookRequestDTO);

    /**
     * @Description: 获取调解笔录信息
     * @param getProtocolBookRequestDTO 请求dto
     * @return com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO
     */
    ProtocolBookResDTO getTempProtocolBook(ProtocolBookRequestDTO getProtocolBookRequestDTO);

    /**
     * @Description: 保存调解笔录
     * @param saveProtocolBookReqDTO 保存调解笔录dto
     * @return com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO
     */
    ProtocolBookResDTO saveProtocolBook(SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * @Description: 送达调解笔录
     * @param caseId：案件id
     * @return java.lang.Long
     */
    Long sendProtocolBook(Long caseId);

    /**
     * @Description: 获取调解协议信息
     * @param caseId：案件id
     * @return com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO
     */
    UnanimityMediationSchemeResDTO getMediationScheme(Long caseId);

    /**
     * @Description: 保存调解协议
     * @param savePromiseBookReqDTO：保存调解协议dto
     */
    void savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

    /**
     * @Description: 拒签调解协议
     * @param caseId：案件id
     * @param remark：拒绝原因
     * @return java.lang.Long
     */
    Long refuseDocument(Long caseId, String remark);

    /**
     * @param caseId：案件id
     * @return 文件是否存在
     * @Description: 判断调解协议是否已经生成
     */
    Boolean checkDocumentExist(Long caseId);

    /**
     * 根据案件ID获取调解ID
     *
     * @param caseId
     **/
    Long getMediationIdByCaseId(Long caseId);

    /**
     * 获取司法确认申请书
     *
     * @param caseId
     * @param mediationMethodEnum
     * @param isEditFlag
     */
    OnlineFilingBookResDTO getJudicialConfirmBook(Long caseId, DocumentTypeEnum mediationMethodEnum, boolean isEditFlag);

    /**
     * 保存司法确认申请书
     *
     * @param saveUnanimityMediationApplyBookReqDTO
     */
    Long saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveUnanimityMediationApplyBookReqDTO);

    /**
     * 发送司法确认申请书
     *
     * @param sendUnanimityMediationApplyBookReqDTO
     */
    Long sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO sendUnanimityMediationApplyBookReqDTO);

    /**
     * 送达最终调解方案类文件
     *
     * @param sendFinalMediationReportReqDTO
     * @return void
     **/
    void sendFinalMediationReport(SendFinalMediationReportReqDTO sendFinalMediationReportReqDTO);

    /**
     * 获取调解申请书
     *
     * @param caseId
     * @param mediationMethodEnum
     * @param isEditFlag
     */
    OnlineFilingBookResDTO getMediationApplyBook(Long caseId, DocumentTypeEnum mediationMethodEnum, boolean isEditFlag);

    /**
     * 保存调解申请书
     *
     * @param saveMediationApplyBookReqDTO
     */
    Long saveMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    /**
     * 发送调解申请书
     *
     * @param sendMediationApplyBookReqDTO
     */
    Long sendMediationApplyBook(SaveMediationApplyBookReqDTO sendMediationApplyBookReqDTO);

    /**
     * 案件录入法院归档接口
     *
     * @param addressDocumentFiledReqDTO
     * @return void
     **/
    void addressDocumentFiled(AddressDocumentFiledReqDTO addressDocumentFiledReqDTO);

    /**
     * 送达自定义文书
     *
     * @param sendAddressDocumentReqDTO
     * @return void
     **/
    void sendAddressDocument(SendAddressDocumentReqDTO sendAddressDocumentReqDTO);

    /**
     * 查询用户ID
     * @param caseId 案件id
     * @param userId 用户id
     */
    Long getUserId(Long caseId, Long userId);

    /**
     * @Description: 作废文书
     * @param invalidBookReqDTO 请求dto
     */
    ProtocolBookResDTO invalidBook(InvalidBookReqDTO invalidBookReqDTO);

    /**
     * 获取自定义文书列表
     *
     * @param getProtocolBookRequestDTO
     * @return java.util.List<com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO>
     **/
    List<WorkbenchDocStatusResDTO> getCustomInstruments(ProtocolBookRequestDTO getProtocolBookRequestDTO);


    /**
     * 获取案件全部文书
     *
     * @param caseId 案件id
     * @return SendAllDocumentResponseDTO
     */
    SendAllDocumentResponseDTO getAllDocument(Long caseId);


    /**
     * 获取待签文书列表
     *
     * @param waitSignDocumentReqDTO 待签文书请求参数
     * @return
     */
    PageInfo<WaitSignDocumentResDTO> getWaitSignDocumentList(WaitSignDocumentReqDTO waitSignDocumentReqDTO);


    /**
     * 电子文件及送达地址确认书--保存或上传文书
     *
     * @param docAddressReqDTO
     * @return
     */
    Boolean uploadDocAddressBook(DocAddressReqDTO docAddressReqDTO);

    MediationApplyBookResDTO getMediationApplyBook(Long caseId, DocumentTypeEnum documentType, Integer isNew);

    LawDocumentResDTO getDocumentById(Long documentId);

    JudicialConfirmBookResDTO getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType, Integer isNew);
}
