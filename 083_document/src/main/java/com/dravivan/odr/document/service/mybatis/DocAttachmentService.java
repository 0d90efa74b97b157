/*
 * Declares attachment lookups by business object, record id, file id or business room, plus an
 * attachment count; the entity-based lookups in the implementation only see attachments whose
 * status is in use.
 */
package com.dravivan.odr.document.service.mybatis;

import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.dto.requestdto.ObjectBizRoomReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.service.base.BaseService;

import java.util.ArrayList;
import java.util.List;

public interface DocAttachmentService<T> extends BaseService<T> {

	List<DocAttachment> getByObject(ObjectReqDTO reqDTO);

	/**
	 * In the implementation this throws with a not-found code instead of returning null when no
	 * in-use row matches, and selectNormalByFileId does the same.
	 */
	DocAttachment selectNormal(Long id);

	DocAttachment selectNormalByFileId(String fileId);

	ArrayList<CaseMaterialResDTO> getAttachment(Long objectId, String objectType);

	ArrayList<DocAttachmentResDTO> getAttachmentByObjectId(ObjectReqDTO dto);

	ArrayList<DocAttachmentResDTO> getAttachmentByBizRoomId(ObjectBizRoomReqDTO dto);

	Integer queryAttachmentNum(ObjectReqDTO dto);

	ArrayList<DocAttachmentResDTO> getSendAttachByObjectId(ObjectReqDTO dto);

}
