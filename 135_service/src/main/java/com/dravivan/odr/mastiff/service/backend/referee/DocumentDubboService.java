package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.InvalidBookReqDTO;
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

/**
 * Document operations. The send and refuse methods return a Long. isTemp is a boxed Integer, so
 * null can be passed as well as a number.
 */
public interface DocumentDubboService {

	/**
	 * 获取调解协议书
	 * @param caseId
	 * @param mediTypeEnum
	 * @return
	 */
	ProtocolBookResDTO getProtocolBook(Long caseId, DocumentTypeEnum mediTypeEnum);

	/**
	 * 获取调解协议书草稿
	 * @param caseId
	 * @param docType
	 * @return
	 */
	ProtocolBookResDTO getTempProtocolBook(Long caseId, DocumentTypeEnum docType);

	/**
	 * 保存调解协议书
	 * @param protocolBookDTO
	 * @return
	 */
	ProtocolBookResDTO saveProtocolBook(SaveProtocolBookReqDTO protocolBookDTO);

	/**
	 * 分发调解协议书
	 * @param docId
	 * @return
	 */
	Long sendProtocolBook(Long docId);

	/**
	 * 获取一致性方案
	 * @param mediationId
	 * @return
	 */
	UnanimityMediationSchemeResDTO getMediationScheme(Long mediationId);

	/**
	 * 保存调解方案
	 * @param schemeReqDTO
	 */
	void savePromiseBook(SavePromiseBookReqDTO schemeReqDTO);

	/**
	 * 拒绝文书
	 * @param docId
	 * @param reason
	 * @return
	 */
	Long refuseDocument(Long docId,String reason);

	/**
	 * 根据文书id验证文书是否还存在
	 * @param docId
	 * @return
	 */
	Boolean checkDocumentExist(Long docId);

	/**
	 * 根据纠纷id查询调解id
	 * @param caseId
	 * @return
	 */
	Long getMediationIdByCaseId(Long caseId);

	/**
	 * 查询司法确认书
	 * @param caseId
	 * @param docType
	 * @param isTemp
	 * @return
	 */
	JudicialConfirmBookResDTO getJudicialConfirmBook(Long caseId, DocumentTypeEnum docType, Integer isTemp);

	/**
	 *保存司法确认书
	 * @param confirm
	 * @return
	 */
	Long saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO confirm);
	
	/**
	 * 分发司法确认书
	 * @param confirm
	 * @return
	 */
	Long sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO confirm);

	/**
	 * 发送最终调解报告
	 * @param reportReqDTO
	 */
	void sendFinalMediationReport(SendFinalMediationReportReqDTO reportReqDTO);

	/**
	 * 查询根据案件ID和文书类型查询司法确认申请书
	 * @param caseId
	 * @param docType
	 * @param isTemp
	 * @return
	 */
	MediationApplyBookResDTO getMediationApplyBook(Long caseId, DocumentTypeEnum docType, Integer isTemp);

	/**
	 * 保存、生成编辑司法确认申请书
	 * @param applyBookReq
	 * @return
	 */
	Long saveMediationApplyBook(SaveMediationApplyBookReqDTO applyBookReq);

	/**
	 * 司法确认申请书分发
	 * @param applyBookReq
	 * @return
	 */
	Long sendMediationApplyBook(SaveMediationApplyBookReqDTO applyBookReq);

	/**
	 * Takes the same SaveProtocolBookReqDTO as saveProtocolBook and returns a Long.
	 */
	Long sendAssessmentReports(SaveProtocolBookReqDTO protocolBookReqDTO);

	/**
	 * 作废文书相关接口
     * @param invalidBookReqDTO
     * @return
     */
	ProtocolBookResDTO invalidBook(InvalidBookReqDTO invalidBookReqDTO);

}
