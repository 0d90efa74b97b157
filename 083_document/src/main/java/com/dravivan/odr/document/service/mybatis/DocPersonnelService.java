/*
 * Declares the reads and writes for the people attached to a document. Lookups work by document,
 * user, user type or business object. It also resolves a user's case role and whether they send a
 * document, saves personnel and mediator helpers for a document, and joins personnel names with a
 * separator the caller chooses.
 */
package com.dravivan.odr.document.service.mybatis;

import com.dravivan.odr.document.domain.base.PersonNameObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonnelReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcDocPersonnelReqDTO;
import com.dravivan.odr.document.dto.requestdto.MediatorHelpPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonnelResDTO;
import com.dravivan.odr.document.service.base.BaseService;

import java.util.ArrayList;
import java.util.List;

public interface DocPersonnelService<T> extends BaseService<T> {

	List<DocPersonnel> getByDocId(Long docId);

	List<DocPersonnel> getByDocIdAndUserId(Long docId, Long userId);

	List<DocPersonnel> getByIds(List<Long> docIds);

	/**
	 * Three-argument form; the six-argument overload further down also takes the business object,
	 * document type and agent type.
	 */
	List<DocPersonnel> getByDocIdAndUserInfo(Long docId, Long userId, String userType);

	String getCaseUserType(Long userId, Long objectId, String objectType, Long docId, String docType);

	PersonNameObject getPersonName(List<DocPersonnel> docPersonnellist, String separator);

	void saveDocPerson(List<DocPersonReqDTO> reqDTOs, Document document, Boolean insertDocPerson);

	void saveDocPersonAdd(List<DocPersonReqDTO> owners, Document document, Boolean insertDocPerson);

	/**
	 * Both getDiem methods pick a single entry out of a list the caller has already loaded,
	 * matched against the given user id, and take no document id, so they work only on what the
	 * caller passes in.
	 */
	DocPersonnel getDiem(List<DocPersonnel> docPersonnels, Long userId);

	DocPersonnel getDiemByAgent(List<DocPersonnel> docPersonnels, Long userId);

	List<DocPersonnel> getByObject(ObjectReqDTO reqDTO, String docType);

	ArrayList<DocPersonnelResDTO> queryDocPersonnelList(DocPersonnelReqDTO dto);

	/**
	 * This overload also filters by business object (bizId), document type and agentType. An
	 * empty or zero argument adds no condition.
	 */
	List<DocPersonnel> getByDocIdAndUserInfo(Long bizId, Long docId, String docType, Long userId, String caseUserType, String agentType);

	void saveMediatorHelpInfo(Long mediationBookId, Document document, List<MediatorHelpPersonReqDTO> helpList);

	Boolean isSendDocumentMaster(Long userId, Long objectId, String objectType, Long docId, String docType);

	ArrayList<DocPersonnelResDTO> getDocPersonnelList(GzzcDocPersonnelReqDTO reqDTO);

	String queryDocPersonnelEndTime(Long meetingId);

}
