/*
 * Declares the whole-document confirmation records that track who must sign or confirm a document
 * and their sign status. It covers finding a user's confirmation by document and business object,
 * checking signature permission, listing confirmations by agent, user type or status, and updating
 * them.
 */
package com.dravivan.odr.document.service.mybatis;

import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureConfirmInfoResDTO;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.service.base.BaseService;

import java.util.ArrayList;
import java.util.List;

public interface DocWholeConfirmService<T> extends BaseService<T> {

	DocWholeConfirm getNeedConfirmUser(Long userId, Long docId, Long objectId, ObjectTypeEnum objectType);
	
	DocWholeConfirm getConfirmUser(Long userId, Long docId, Long objectId, ObjectTypeEnum objectType);

	/**
	 * There are two updateConfirm overloads. This one takes the current record, the acting person
	 * and a target DocSignStatusEnum and reports success. The one below takes a response DTO and
	 * returns nothing.
	 */
	Boolean updateConfirm(DocWholeConfirm sourceConfirm, DocPersonnel user, DocSignStatusEnum confirm);

	DocWholeConfirm judgeSignaturePermission(Long userId, Document document);

	List<DocWholeConfirm> getClientConfirmByAgentAndSignStatus(Long bizId, String bizType, Long docId,
                                                               String docType, Long agentId, String agentType, String signStatus, Boolean isSignStatusNull);

	List<DocWholeConfirm> getConfirmInfoList(Long userId, Long bizId, String bizType, Long docId, String confirmUserType, String signStatus);

	ArrayList<SignatureConfirmInfoResDTO> signatureConfirmInfo(SignatureConfirmInfoReqDTO signatureConfirmInfoReqDTO);

	List<DocWholeConfirm> getByDocId(Long docId);

	List<DocWholeConfirm> getMediationClerkConfirm(DocWholeConfirm docWholeConfirmResDTO);

	ArrayList<DocWholeConfirmResDTO> queryBilu(Long meetId, Long userId, Long docId);

	void updateConfirm(DocWholeConfirmResDTO dto);

	DocWholeConfirmResDTO queryR(DocWholeConfirmResDTO reqDTO);

	/**
	 * Returns a single DTO for a document id alone, with no user or object filter.
	 */
	DocWholeConfirmResDTO queryState(Long docId);

}
