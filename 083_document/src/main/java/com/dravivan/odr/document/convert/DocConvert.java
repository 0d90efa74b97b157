/*
 * Converts between the Document entity and the request and response DTOs of several document
 * kinds, with all of them sharing one Document shape. Each save-side method writes a request DTO's
 * identity, organisation and dispute fields onto a Document that the caller supplies. It stores
 * the two kind-specific text fields in the shared content and extendJson columns, clears every
 * confirmation flag and the send status, and stamps the update user and time. Each read-side
 * method maps those columns back into a response DTO and splits the personnel list into applicants
 * and respondents through DocPersonConvert.
 */
package com.dravivan.odr.document.convert;

import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationSchemeReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveUndisputedFactReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonResDTO;
import com.dravivan.odr.document.dto.responsedto.DocumentResDTO;
import com.dravivan.odr.document.dto.responsedto.MediationBookResDTO;
import com.dravivan.odr.document.dto.responsedto.MediationSchemeResDTO;
import com.dravivan.odr.document.dto.responsedto.UndisputedFactResDTO;

import java.util.Date;
import java.util.List;

/**
 * Holds only static methods and keeps no state, so callers never create an instance.
 */
public class DocConvert {

	/**
	 * Changes the given Document in place and returns that same instance. Dispute content goes
	 * into content and mediation content into extendJson. The id, docType, docName and fileId are
	 * left as they were, so the caller must set them for a new record.
	 */
	public static Document getMediationBook(Document document, SaveMediationBookReqDTO saveMediationBookReqDTO) {
		document.setObjectId(saveMediationBookReqDTO.getObjectId());
		document.setObjectType(saveMediationBookReqDTO.getObjectType());
		document.setCaseNo(saveMediationBookReqDTO.getCaseNo());
		document.setOrgId(saveMediationBookReqDTO.getOrgId());
		document.setOrgName(saveMediationBookReqDTO.getOrgName());
		document.setDisputeType(saveMediationBookReqDTO.getDisputeType());
		document.setContent(saveMediationBookReqDTO.getDisputeContent());
		document.setExtendJson(saveMediationBookReqDTO.getMediationContent());
		// A resave clears the overall, applicant and respondent confirmations and the send status
		// together, so confirmations given for earlier content do not carry over to the changed
		// text.
		document.setConfirm(null);
		document.setApplicantConfirm(null);
		document.setRespondentConfirm(null);
		document.setSendStatus(null);
		document.setUpdateUser(saveMediationBookReqDTO.getUpdateUser());
		// The update time comes from the server clock, not from the request.
		document.setUpdateTime(new Date());
		return document;
	}

	/**
	 * Fills a response DTO that the caller supplies and returns nothing. It reverses the column
	 * mapping of getMediationBook: content becomes disputeContent and extendJson becomes
	 * mediationContent. For example, a book saved with disputeContent "A" and mediationContent "B"
	 * is stored as content "A" and extendJson "B", and it reads back unchanged. The confirmation
	 * flags are not copied into this DTO.
	 */
	public static void convertMediationBookRes(MediationBookResDTO mediationBook, Document doc,
			List<DocPersonnel> docPersonList) {
		// Both lists come from the same personnel list, and DocPersonConvert decides which party
		// each entry belongs to.
		List<DocPersonResDTO> applicantList = DocPersonConvert.getApplicantList(docPersonList);
		List<DocPersonResDTO> respondentList = DocPersonConvert.getRespondentList(docPersonList);

		mediationBook.setMediationBookId(doc.getId());
		mediationBook.setOrgId(doc.getOrgId());
		mediationBook.setOrgName(doc.getOrgName());
		mediationBook.setDisputeType(doc.getDisputeType());
		mediationBook.setObjectId(doc.getObjectId());
		mediationBook.setCaseNo(doc.getCaseNo());

		mediationBook.setApplicantList(applicantList);
		mediationBook.setRespondentList(respondentList);
		mediationBook.setDisputeContent(doc.getContent());
		mediationBook.setMediationContent(doc.getExtendJson());

		mediationBook.setSendStatus(doc.getSendStatus());
	}
	
	/**
	 * Uses the same steps as getMediationBook, but mediationProcess is stored in content and
	 * undisputedFactContent in extendJson. The read method below must keep this pairing.
	 */
	public static Document getUndisputedFact(Document document, SaveUndisputedFactReqDTO saveUndisputedFactReqDTO) {
		document.setObjectId(saveUndisputedFactReqDTO.getObjectId());
		document.setObjectType(saveUndisputedFactReqDTO.getObjectType());
		document.setCaseNo(saveUndisputedFactReqDTO.getCaseNo());
		document.setOrgId(saveUndisputedFactReqDTO.getOrgId());
		document.setOrgName(saveUndisputedFactReqDTO.getOrgName());
		document.setDisputeType(saveUndisputedFactReqDTO.getDisputeType());
		document.setContent(saveUndisputedFactReqDTO.getMediationProcess());
		document.setExtendJson(saveUndisputedFactReqDTO.getUndisputedFactContent());
		document.setConfirm(null);
		document.setApplicantConfirm(null);
		document.setRespondentConfirm(null);
		document.setSendStatus(null);
		document.setUpdateUser(saveUndisputedFactReqDTO.getUpdateUser());
		document.setUpdateTime(new Date());
		return document;
	}
	
	/**
	 * Reads content back as mediationProcess and extendJson as undisputedFactContent, mirroring
	 * getUndisputedFact.
	 */
	public static void convertUndisputedFactRes(UndisputedFactResDTO undisputedFact, Document doc,
			List<DocPersonnel> docPersonList) {
		List<DocPersonResDTO> applicantList = DocPersonConvert.getApplicantList(docPersonList);
		List<DocPersonResDTO> respondentList = DocPersonConvert.getRespondentList(docPersonList);

		undisputedFact.setUndisputedFactId(doc.getId());
		undisputedFact.setOrgId(doc.getOrgId());
		undisputedFact.setOrgName(doc.getOrgName());
		undisputedFact.setDisputeType(doc.getDisputeType());
		undisputedFact.setObjectId(doc.getObjectId());
		undisputedFact.setCaseNo(doc.getCaseNo());

		undisputedFact.setApplicantList(applicantList);
		undisputedFact.setRespondentList(respondentList);
		undisputedFact.setMediationProcess(doc.getContent());
		undisputedFact.setUndisputedFactContent(doc.getExtendJson());

		undisputedFact.setSendStatus(doc.getSendStatus());
	}
	
	/**
	 * The mediation scheme text goes into content and the mediation needs into extendJson. The
	 * columns are shared with the other kinds, so the stored row alone does not show which kind
	 * wrote it.
	 */
	public static Document getMediationScheme(Document document, SaveMediationSchemeReqDTO saveMediationSchemeReqDTO) {
		document.setObjectId(saveMediationSchemeReqDTO.getObjectId());
		document.setObjectType(saveMediationSchemeReqDTO.getObjectType());
		document.setCaseNo(saveMediationSchemeReqDTO.getCaseNo());
		document.setOrgId(saveMediationSchemeReqDTO.getOrgId());
		document.setOrgName(saveMediationSchemeReqDTO.getOrgName());
		document.setDisputeType(saveMediationSchemeReqDTO.getDisputeType());
		document.setContent(saveMediationSchemeReqDTO.getMediationScheme());
		document.setExtendJson(saveMediationSchemeReqDTO.getMediationNeeds());
		document.setConfirm(null);
		document.setApplicantConfirm(null);
		document.setRespondentConfirm(null);
		document.setSendStatus(null);
		document.setUpdateUser(saveMediationSchemeReqDTO.getUpdateUser());
		document.setUpdateTime(new Date());
		return document;
	}
	
	/**
	 * Reads content as the mediation scheme and extendJson as the mediation needs, matching
	 * getMediationScheme.
	 */
	public static void convertMediationSchemeRes(MediationSchemeResDTO mediationScheme, Document doc,
			List<DocPersonnel> docPersonList) {
		List<DocPersonResDTO> applicantList = DocPersonConvert.getApplicantList(docPersonList);
		List<DocPersonResDTO> respondentList = DocPersonConvert.getRespondentList(docPersonList);

		mediationScheme.setMediationSchemeId(doc.getId());
		mediationScheme.setOrgId(doc.getOrgId());
		mediationScheme.setOrgName(doc.getOrgName());
		mediationScheme.setDisputeType(doc.getDisputeType());
		mediationScheme.setObjectId(doc.getObjectId());
		mediationScheme.setCaseNo(doc.getCaseNo());

		mediationScheme.setApplicantList(applicantList);
		mediationScheme.setRespondentList(respondentList);
		mediationScheme.setMediationScheme(doc.getContent());
		mediationScheme.setMediationNeeds(doc.getExtendJson());

		mediationScheme.setSendStatus(doc.getSendStatus());
	}
	
	

	/**
	 * Unlike the other save methods, this one never sets caseNo or orgId, so those keep whatever
	 * values the passed Document already holds. The request content goes into content, and
	 * extendJson is copied across directly.
	 */
	public static Document getJudicialConfirmBook(Document document,
			SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO) {
		document.setObjectId(saveJudicialConfirmBookReqDTO.getObjectId());
		document.setObjectType(saveJudicialConfirmBookReqDTO.getObjectType());
		document.setOrgName(saveJudicialConfirmBookReqDTO.getOrgName());
		document.setDisputeType(saveJudicialConfirmBookReqDTO.getDisputeType());
		document.setContent(saveJudicialConfirmBookReqDTO.getRequestContent());
		document.setExtendJson(saveJudicialConfirmBookReqDTO.getExtendJson());
		document.setConfirm(null);
		document.setApplicantConfirm(null);
		document.setRespondentConfirm(null);
		document.setSendStatus(null);
		document.setUpdateUser(saveJudicialConfirmBookReqDTO.getUpdateUser());
		document.setUpdateTime(new Date());
		return document;
	}

	/**
	 * Does not set extendJson, so a Document being updated keeps its earlier extendJson value. All
	 * other shared fields and the cleared flags follow the same pattern as the other save methods.
	 */
	public static Document getDocBook(Document document, SaveDocBookReqDTO saveDocBookReqDTO) {
		document.setObjectId(saveDocBookReqDTO.getObjectId());
		document.setObjectType(saveDocBookReqDTO.getObjectType());
		document.setCaseNo(saveDocBookReqDTO.getCaseNo());
		document.setOrgId(saveDocBookReqDTO.getOrgId());
		document.setOrgName(saveDocBookReqDTO.getOrgName());
		document.setDisputeType(saveDocBookReqDTO.getDisputeType());
		document.setContent(saveDocBookReqDTO.getContent());
		document.setConfirm(null);
		document.setApplicantConfirm(null);
		document.setRespondentConfirm(null);
		document.setSendStatus(null);
		document.setUpdateUser(saveDocBookReqDTO.getUpdateUser());
		document.setUpdateTime(new Date());
		return document;
	}

	/**
	 * Builds a new DTO instead of filling one. It exposes the confirmation flags, docType,
	 * docName, fileId and sendStatus, but not content, extendJson, caseNo or the organisation
	 * fields, so callers needing the text use the kind-specific converters.
	 */
	public static DocumentResDTO getDocumentResDTO(Document document) {
		DocumentResDTO result = new DocumentResDTO();
		result.setId(document.getId());
		result.setApplicantConfirm(document.getApplicantConfirm());
		result.setRespondentConfirm(document.getRespondentConfirm());
		result.setConfirm(document.getConfirm());
		result.setObjectId(document.getObjectId());
		result.setObjectType(document.getObjectType());
		result.setDocType(document.getDocType());
		result.setDocName(document.getDocName());
		result.setFileId(document.getFileId());
		result.setSendStatus(document.getSendStatus());
		result.setDisputeType(document.getDisputeType());
		return result;
	}
}
