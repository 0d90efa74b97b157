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

/**
 * T is passed on to BaseService, but every lookup below names DocPersonnel directly.
 */
public interface DocPersonnelService<T> extends BaseService<T> {

	List<DocPersonnel> getByDocId(Long docId);

	List<DocPersonnel> getByDocIdAndUserId(Long docId, Long userId);

	List<DocPersonnel> getByIds(List<Long> docIds);

	List<DocPersonnel> getByDocIdAndUserInfo(Long docId, Long userId, String userType);

	String getCaseUserType(Long docId, Long userId, String userType, Long userIdByType, String caseNumber);

	PersonNameObject getPersonName(List<DocPersonnel> docPersonnellist, String userType);

	void saveDocPerson(List<DocPersonReqDTO> reqDTOs, Document document, Boolean flag);

	void saveDocPersonAdd(List<DocPersonReqDTO> owners, Document document, Boolean lsFlag);

	DocPersonnel getDiem(List<DocPersonnel> docPersonnels, Long userId);

	DocPersonnel getDiemByAgent(List<DocPersonnel> docPersonnels, Long userId);

	List<DocPersonnel> getByObject(ObjectReqDTO reqDTO, String caseId);

	ArrayList<DocPersonnelResDTO> queryDocPersonnelList(DocPersonnelReqDTO dto);

	/**
	 * This overload adds userIdByType, caseNumber and uuId to the three-argument lookup. The first
	 * five arguments match getCaseUserType and isSendDocumentMaster.
	 */
	List<DocPersonnel> getByDocIdAndUserInfo(Long docId, Long userId, String userType, Long userIdByType, String caseNumber, String uuId);

	void saveMediatorHelpInfo(Long docId, Document document, List<MediatorHelpPersonReqDTO> mediaterHelpPersonId);

	Boolean isSendDocumentMaster(Long docId, Long userId, String userType, Long userIdByType, String caseNumber);

	ArrayList<DocPersonnelResDTO> getDocPersonnelList(GzzcDocPersonnelReqDTO reqDTO);

	String queryDocPersonnelEndTime(Long docId);

}
