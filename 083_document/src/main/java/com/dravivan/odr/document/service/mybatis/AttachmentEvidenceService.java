/*
 * Declares the evidence-material operations on top of the generic BaseService: adding a record and
 * getting its id back, reading one or all records that match a request DTO, and deleting by a
 * delete request.
 */
package com.dravivan.odr.document.service.mybatis;

import com.dravivan.odr.document.domain.entity.AttachmentEvidence;
import com.dravivan.odr.document.dto.requestdto.DeleteAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.GetAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.responsedto.GetAttachmentEvidenceResDTO;
import com.dravivan.odr.document.service.base.BaseService;

import java.util.ArrayList;

/**
 * <p>
 * 证据材料表 服务类
 * </p>
 */
public interface AttachmentEvidenceService<T> extends BaseService<T> {

	/**
	 * 申请附件
	 * 
	 * @param attachmentEvidence
	 * @return
	 */
	Long insertAttachmentEvidence(AttachmentEvidence attachmentEvidence);

	/**
	 * 获取附件
	 * 
	 * @param getAttachmentEvidence
	 * @return
	 */
	GetAttachmentEvidenceResDTO getAttachmentEvidence(GetAttachmentEvidenceReqDTO getAttachmentEvidence);

	/**
	 * Unlike getAttachmentEvidence, the implementation returns the whole result of the same mapper
	 * query instead of only its first row.
	 */
	ArrayList<GetAttachmentEvidenceResDTO> queryAttachmentEvidenceList(GetAttachmentEvidenceReqDTO dto);

	/**
	 * 删除证据
	 * 
	 * @param deleteAttachmentEvidence
	 */
	void deleteEvidence(DeleteAttachmentEvidenceReqDTO deleteAttachmentEvidence);

}
