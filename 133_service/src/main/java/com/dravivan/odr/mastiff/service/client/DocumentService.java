/*
 * Declares the document steps of a mediation: reading and saving the protocol book, reading the
 * mediation scheme, saving a promise book, and sending the protocol book when a case closes. It
 * also covers starting a signature for a case and user, refusing the protocol book, and the
 * mediator side sending the final mediation report. The last operation reads the first mediation's
 * application book for a second mediation.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.PMediationApplyBookResDTO;

/**
 * saveProtocolBook returns the saved book as a ProtocolBookResponseDTO, while sendProtocolBook
 * takes the same request type but returns a SendProtocolBookResponseDTO.
 */
public interface DocumentService {

	/**
	 * 获取协议书信息
	 * 
	 * @param requestDTO
	 * @return
	 */
	ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO requestDTO);

	/**
	 * 保存协议书
	 * 
	 * @param requestDTO
	 */
	ProtocolBookResponseDTO saveProtocolBook(SaveProtocolBookRequestDTO requestDTO);

	/**
	 * 查询调解方案
	 * 
	 * @param requestDTO
	 * @return
	 */
	UnanimityMediationSchemeResponseDTO getMediationScheme(CaseIdRequestDTO requestDTO);

	/**
	 * 保存承诺书
	 * 
	 * @param requestDTO
	 */
	void savePromiseBook(SavePromiseBookRequestDTO requestDTO);

	/**
	 * 结案时调用
	 * 
	 * @return
	 */
	SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO requestDTO);

	/**
	 * 起草签名
	 * 
	 * @param caseId
	 * @return
	 */
	String launchSign(Long caseId, String userId);

	/**
	 * 拒绝签名
	 * 
	 * @param caseId
	 * @return
	 */
	Long refuserProtocolBook(Long caseId);

	/**
	 * 调解方-发送调解报告
	 * 
	 * @param requestDTO
	 */
	void sendFinalMediationReport(SendFinalMediationReportRequestDTO requestDTO);

	/**
	 * 二次调解获取一次调解信息
	 * 
	 * @param caseId
	 * @return
	 */
	PMediationApplyBookResDTO getPMediationApplyBookInfo(Long caseId);

}
