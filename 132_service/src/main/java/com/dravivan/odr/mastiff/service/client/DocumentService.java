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
import com.dravivan.odr.mastiff.domain.dto.responsedto.ProtocolBookResponseDTO;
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
}
