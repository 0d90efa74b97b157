/*
 * Declares operations on mediation documents: fetching, saving, sending, refusing and invalidating
 * protocol books, and batch versions of fetch and send. It also covers a mediation scheme, a
 * promise record, launching signatures, a final mediation report, address-confirmation documents
 * and filing status checks. The single-book methods share ProtocolBookResponseDTO as their result,
 * while the batch methods take and return ArrayList rather than List. The signing methods take the
 * organisation id and user identifiers as separate parameters instead of a DTO.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressDocumentFiledRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GenerateAddrDocRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SeeAddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendAddressDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.BigSendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SeeAddressConfirmationResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.document.CheckFilingBookStatusReqDTO;
import com.dravivan.odr.referee.dto.responsedto.document.CheckFilingBookStatusResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 调解协议书相关服务
 */
public interface DocumentService {
    /**
     * 获取调解协议书信息
     *
     * @param requestDTO
     * @return
     */
    ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO requestDTO);

    /**
     * 保存调解协议书
     *
     * @param request
     * @return
     */
    ProtocolBookResponseDTO saveProtocolBook(SaveProtocolBookRequestDTO request);

    /**
     * 生成在线的调解方案
     *
     * @param request
     * @return
     */
    UnanimityMediationSchemeResponseDTO getMediationScheme(CaseIdRequestDTO request);

    /**
     * 保存承诺笔录
     *
     * @param request
     */
    void savePromiseBook(SavePromiseBookRequestDTO request);

    /**
     * 调解协议书信息信息
     *
     * @param request
     * @return
     */
    SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO request);

    /**
     * isPortal is a boxed Boolean, so null can be passed. Both this and launchDownloadSign return
     * a String, but launchDownloadSign takes a user name instead of this flag.
     */
    String launchSign(Long orgId, String mediationUserId, Boolean isPortal);

    /**
     * 下载电子档案 电子签名
     *
     * @param orgId
     * @param userId
     * @param userName
     * @return
     */
    String launchDownloadSign(Long orgId, String userId, String userName);


    /**
     * Although the parameter is named requestDTO, it is a single Long id, and the result is also a
     * Long.
     */
    Long refuserProtocolBook(Long requestDTO);

    /**
     * @descriptor: 生成调解终结报告
     */
    void sendFinalMediationReport(SendFinalMediationReportRequestDTO requestDTO);

    /**
     * 功能描述: 材料收取完毕
     */
    void addressDocumentFiled(AddressDocumentFiledRequestDTO requestDTO);

    /**
     * 发送地址确认书
     *
     * @param requestDTO requestDTO
     */
    void sendAddressDocument(SendAddressDocumentRequestDTO requestDTO);

    /**
     * 保存送达地址确认书
     *
     * @param requestDTO
     */
    void saveAddressConfirmation(AddressConfirmationRequestDTO requestDTO);

    /**
     * 查看送达地址确认书内容
     *
     * @param requestDTO
     * @return
     */
    SeeAddressConfirmationResponseDTO seeAddressConfirmation(SeeAddressConfirmationRequestDTO requestDTO);

    /**
     * Returns the same ProtocolBookResponseDTO type as getProtocolBook and saveProtocolBook.
     */
    ProtocolBookResponseDTO invalidBook(InvalidBookRequestDTO requestDTO);

    /**
     * 批量获取调解协议书
     *
     * @return
     */
    ArrayList<ProtocolBookResponseDTO> bigGetProtocolBook(BigProtocolBookRequestDTO requestDTO);

    /**
     * 批量保存调解协议书
     *
     * @return
     */
    BigSendProtocolBookResponseDTO bigSendMediationProtocolBook(ArrayList<SaveProtocolBookRequestDTO> requestDTO);

    /**
     * Returns a Long, while sendAddressDocument and saveAddressConfirmation return void.
     */
    Long generateAddressDocument(GenerateAddrDocRequestDTO requestDTO);

    /**
     * Reuses the ProtocolBookRequestDTO taken by getProtocolBook but returns a list of workbench
     * document statuses.
     */
    List<WorkbenchDocStatusResponseDTO> getCustomInstruments(ProtocolBookRequestDTO request);

    /**
     * 查询归档书签状态
     *
     * @param reqDTO 查询归档书签状态参数
     * @return 归档书签状态
     */
    CheckFilingBookStatusResDTO checkFilingBookStatus(CheckFilingBookStatusReqDTO reqDTO);
}
