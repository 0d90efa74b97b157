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

/**
 * T is passed on to BaseService, but the lookups below return DocWholeConfirm directly.
 */
public interface DocWholeConfirmService<T> extends BaseService<T> {

	DocWholeConfirm getNeedConfirmUser(Long userId, Long userTypeByuser, Long docId, ObjectTypeEnum object);
	
	DocWholeConfirm getConfirmUser(Long userId, Long userTypeByuser, Long docId, ObjectTypeEnum object);

	Boolean updateConfirm(DocWholeConfirm sourceConfirm, DocPersonnel docPersonnels, DocSignStatusEnum info);

	DocWholeConfirm judgeSignaturePermission(Long userId, Document document);

	List<DocWholeConfirm> getClientConfirmByAgentAndSignStatus(Long userId, String relaCode, Long objectId,
                                                               String docType, Long docId, String string, String signStatusConfirmed, Boolean flag);

	List<DocWholeConfirm> getConfirmInfoList(Long userId, Long objectId, String docType, Long docId, String userType, String signStatusConfirmed);

	ArrayList<SignatureConfirmInfoResDTO> signatureConfirmInfo(SignatureConfirmInfoReqDTO signatureConfirmInfoReqDTO);

	List<DocWholeConfirm> getByDocId(Long docId);

	List<DocWholeConfirm> getMediationClerkConfirm(DocWholeConfirm docWholeConfirmResDTO);

	ArrayList<DocWholeConfirmResDTO> queryBilu(Long objectId, Long userId, Long docId);

	/**
	 * This is not the Boolean updateConfirm above. It takes a response DTO and returns no result.
	 */
	void updateConfirm(DocWholeConfirmResDTO dto);

	DocWholeConfirmResDTO queryR(DocWholeConfirmResDTO reqDTO);

	DocWholeConfirmResDTO queryState(Long docId);

}
