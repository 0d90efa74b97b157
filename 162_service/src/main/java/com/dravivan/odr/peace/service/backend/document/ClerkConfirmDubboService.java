/*
 * Declares three lookups: one keyed by a single document id, one by a list of document ids, and
 * one by a request DTO.
 */
package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.document.dto.requestdto.DocSignListReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocSignListResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureConfirmInfoResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmInfoResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * signatureConfirmInfo promises the concrete ArrayList type rather than List, so every
 * implementation must return that class.
 */
public interface ClerkConfirmDubboService {

	/**
	 * 书记员签章工具提供接口
	 */
	List<ClerkConfirmInfoResponseDTO> getAllMediationClerkConfirm(Long docId);

	/**
	 * 电子签名确认书
	 */
	ArrayList<SignatureConfirmInfoResDTO> signatureConfirmInfo(List<Long> documentIds);


	/** 
	 * @methodName  : getSignDocList
	 * @description : 获取需要签署的文件列表
	 */
	List<DocSignListResDTO> getSignDocList(DocSignListReqDTO reqDTO);



}
