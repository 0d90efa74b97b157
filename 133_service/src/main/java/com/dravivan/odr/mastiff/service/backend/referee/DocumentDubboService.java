/*
 * Declares the life of mediation documents keyed by mediation id: fetching a saved or temporary
 * protocol book, saving and sending it, refusing or disagreeing, and the matching get, save and
 * send steps for judicial confirmation books and mediation application books. DocumentTypeEnum
 * picks which document a getter reads, and two getters also take an Integer.
 * getMediationIdByCaseId turns a case id into the mediation id the other methods expect.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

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

public interface DocumentDubboService {

	ProtocolBookResDTO getProtocolBook(Long mediationId, DocumentTypeEnum documentType);

	/**
	 * Adds a userType to the lookup that getProtocolBook makes by mediation id and document type.
	 */
	ProtocolBookResDTO getTempProtocolBook(Long mediationId, DocumentTypeEnum documentType, String userType);

	ProtocolBookResDTO saveProtocolBook(SaveProtocolBookReqDTO request);

	Long sendProtocolBook(Long mediationId);

	UnanimityMediationSchemeResDTO getMediationScheme(Long mediationId);

	void savePromiseBook(SavePromiseBookReqDTO request);

	Long refuseDocument(Long mediationId, String reason);

	Boolean checkDocumentExist(Long mediationId);
	/**
	 * 根据案件id获取调解id
	 */
	Long getMediationIdByCaseId(Long id);

	JudicialConfirmBookResDTO getJudicialConfirmBook(Long mediationId, DocumentTypeEnum documentType, Integer version);

	Long saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO request);

	/**
	 * The parameter is named mediationId but is the full SaveJudicialConfirmBookReqDTO, the same
	 * type that saveJudicialConfirmBook takes.
	 */
	Long sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO mediationId);

	void sendFinalMediationReport(SendFinalMediationReportReqDTO baseModuleRequest);

	/**
	 * The third argument, named valueOf, sits where getJudicialConfirmBook takes its Integer
	 * version.
	 */
	MediationApplyBookResDTO getMediationApplyBook(Long mediationId, DocumentTypeEnum documentType, Integer valueOf);

	Long saveMediationApplyBook(SaveMediationApplyBookReqDTO request);

	Long sendMediationApplyBook(SaveMediationApplyBookReqDTO request);

	Boolean disagreeDocument(SaveProtocolBookReqDTO request);
	
}
