package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocAddressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitSignDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDownloadRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhFileIdRequestDTO;

import java.util.ArrayList;
import java.util.List;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressDocumentFiledRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.BigSendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GenerateAddrDocRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.document.CheckFilingBookStatusReqDTO;
import com.dravivan.odr.referee.dto.responsedto.document.CheckFilingBookStatusResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SeeAddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SeeAddressConfirmationResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendAddressDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFromCustomDocMldRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.PMediationApplyBookResDTO;

/**
 * @Description 文书Service
 *
 * @ClassName DocumentService
 */
public interface DocumentService {
	
	/**
	 * 
	 * @Description 分页获取调解书和协议
	 * @param protocolBookRequestDTO
	 * @return protocolBookResponseDTO
	 */
	ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO protocolBookRequestDTO);
	
	/**
	 * 
	 * @Description 保存调解书或协议(没有保存就生成,发送协议书就保存)
	 * @param saveProtocolBookRequestDTO 保存调解书DTO
	 * @return protocolBookResponseDTO 返回协议书和调解书ID，主要用于验证码重发
	 */
	ProtocolBookResponseDTO saveProtocolBook(SaveProtocolBookRequestDTO saveProtocolBookRequestDTO);
	
	/**
	 * 
	 * @Description 获取调解方案
	 * @param caseIdRequestDTO
	 * @return unanimityMediationSchemeResponseDTO
	 */
	UnanimityMediationSchemeResponseDTO getMediationScheme(CaseIdRequestDTO caseIdRequestDTO);
	
	/**
	 * 
	 * @Description 保存承诺书
	 * @param savePromiseBookRequestDTO 保存承诺书DTO 保存后自动生成pdf并带有印章文件路径
	 * @return void
	 */
	void savePromiseBook(SavePromiseBookRequestDTO savePromiseBookRequestDTO);


	
	/**
	 * 
	 * @Description 发送协议书
	 * @param saveProtocolBookRequestDTO 保存调解书DTO
	 * @return sendProtocolBookResponseDTO
	 */
	SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO saveProtocolBookRequestDTO);

	/**
	 * 
	 * @Description 调解书或协议书发起签名
	 * @param caseId 案件ID
	 * @param docName 中心名字
	 * @param signType 签名方式(0-手动签名,1-模板签名) 
	 * @return String
	 */
	String launchSign(Long caseId, String docName,Integer signType);

	/**
	 * 
	 * @Description 拒绝签署调解书或协议
	 * @param bookId 协议ID(调解书ID)
	 * @return Long
	 */
	Long refuseProtocolBook(Long bookId);
	
	/**
	 * 
	 * @Description 保存协议,调解书及承诺书归存地址
	 * @param docAddressRequestDTO
	 * @return Boolean
	 */
	Boolean uploadDocAddressBook(DocAddressRequestDTO docAddressRequestDTO);
	
	/**
	 * 
	 * @Description 获取待签收文书文书列表
	 * @param waitSignDocumentRequestDTO 待签收文书查询条件
	 * @return com.dravivan.framework.page.PageInfo<com.dravivan.odr.mastiff.domain.dto.responsedto.WaitSignDocumentResponseDTO>
	 */
	PageInfo<WaitSignDocumentResponseDTO> getWaitSignDocumentList(WaitSignDocumentRequestDTO waitSignDocumentRequestDTO);
	
	/**
	 * 
	 * @Description 批量签收文书(原签收文书)
	 * @param signCodeRequestDTO
	 * @return String
	 */
	String batchSignCode(SignCodeRequestDTO signCodeRequestDTO);
	
	/**
	 * 
	 * @Description 交流 ： 一键发送文书
	 * @param caseIdRequestDTO 一键发送文书CaseIdDTO
	 * @return 一键发送文书列表
	 */
	SendAllDocumentResponseDTO getAllDocument(CaseIdRequestDTO caseIdRequestDTO);

	/**
	 * 从统一归档服务下载文书
	 * @param tdhDownloadRequestDTO
	 */
	public void downloadTdhFiles(TdhDownloadRequestDTO tdhDownloadRequestDTO);
	
	/**
	 * 
	 * @Description 下载文件
	 * @param tdhFileIdRequestDTO
	 * @return
	 */
	ArrayList<FileDTO> downloadTdhFileToWjf(TdhFileIdRequestDTO tdhFileIdRequestDTO);
	
	/**
	 * 根据案件id和机构id获取单位文书
	 * @param protocolBookRequestDTO
	 * @return
	 */
	List<WorkbenchDocStatusResponseDTO> getCustomInstruments(ProtocolBookRequestDTO protocolBookRequestDTO);
	
	/**
	 * 
	 * @Description 作废单位签署文书
	 * @param invalidBookRequestDTO 作废调解书或协议请求参数
	 * @return com.dravivan.odr.mastiff.domain.dto.responsedto.ProtocolBookResponseDTO
	 */
	ProtocolBookResponseDTO invalidBook(InvalidBookRequestDTO invalidBookRequestDTO);


    /**
     * 功能描述: 材料收取完毕
     */
    void addressDocumentFiled(AddressDocumentFiledRequestDTO requestDTO);


    /**
     * 保存送达地址确认书
     *
     * @param requestDTO
     */
    void saveAddressConfirmation(AddressConfirmationRequestDTO requestDTO);


    /**
     * 批量保存调解协议书
     *
     * @return
     */
    BigSendProtocolBookResponseDTO bigSendMediationProtocolBook(ArrayList<SaveProtocolBookRequestDTO> requestDTO);


    /**
     * Returns a Long for the generated address document.
     */
    Long generateAddressDocument(GenerateAddrDocRequestDTO requestDTO);


	/**
	 * 起草签名
	 * 
	 * @param caseId
	 * @return
	 */
	String launchSign(Long caseId, String userId);


    /**
     * 查询归档书签状态
     *
     * @param reqDTO 查询归档书签状态参数
     * @return 归档书签状态
     */
    CheckFilingBookStatusResDTO checkFilingBookStatus(CheckFilingBookStatusReqDTO reqDTO);


	/**
	 * 调解方-发送调解报告
	 * 
	 * @param requestDTO
	 */
	void sendFinalMediationReport(SendFinalMediationReportRequestDTO requestDTO);


    /**
     * 查看送达地址确认书内容
     *
     * @param requestDTO
     * @return
     */
    SeeAddressConfirmationResponseDTO seeAddressConfirmation(SeeAddressConfirmationRequestDTO requestDTO);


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
     * 发送地址确认书
     *
     * @param requestDTO requestDTO
     */
    void sendAddressDocument(SendAddressDocumentRequestDTO requestDTO);


    /**
     * 批量获取调解协议书
     *
     * @return
     */
    ArrayList<ProtocolBookResponseDTO> bigGetProtocolBook(BigProtocolBookRequestDTO requestDTO);


	/**
	 * 拒绝签名
	 * 
	 * @param caseId
	 * @return
	 */
	Long refuserProtocolBook(Long caseId);


	/**
	 * <p>
	 * Description: 根据文书模板保存成文书
	 * </p>
	 * @param requestDTO
	 * @return List<WorkbenchDocStatusResponseDTO> 个性化文书列表
	 */
	public List<WorkbenchDocStatusResponseDTO> saveFromCustomDocMld(SaveFromCustomDocMldRequestDTO requestDTO);


	/**
	 * 二次调解获取一次调解信息
	 * 
	 * @param caseId
	 * @return
	 */
	PMediationApplyBookResDTO getPMediationApplyBookInfo(Long caseId);

	String launchSign(Long documentId, String currentUserId, Boolean isSignBook);
}
