/*
 * Serves attachment lookups in two ways. The by-object, by-id and by-file-id reads fill a probe
 * DocAttachment for the inherited select and selectOne, always adding the in-use status. The
 * remaining reads pass straight to DocAttachmentMapper.
 */
package com.dravivan.odr.document.service.mybatis.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.dto.requestdto.ObjectBizRoomReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.service.base.BaseServiceImpl;
import com.dravivan.odr.document.service.mybatis.DocAttachmentService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DocAttachmentServiceImpl extends BaseServiceImpl<DocAttachment> implements DocAttachmentService<DocAttachment> {
	
	@Resource
	private DocAttachmentMapper docAttachmentMapper;

	@Override
	public List<DocAttachment> getByObject(ObjectReqDTO reqDTO) {
		// The probe sets object id, object type and in-use status, so attachments with other
		// statuses are not returned.
		DocAttachment entity = new DocAttachment();
		entity.setObjectId(reqDTO.getObjectId());
		entity.setObjectType(reqDTO.getObjectType());
		entity.setStatus(StatusEnum.USED.getCode());
		return this.select(entity);
	}

	@Override
	public DocAttachment selectNormal(Long id) {
		DocAttachment entity = new DocAttachment();
		entity.setStatus(StatusEnum.USED.getCode());
		entity.setId(id);
		// When no in-use row matches, the assert throws SOURCE_NOT_FOUND with its description, so
		// this method never returns null.
		DocAttachment result = this.selectOne(entity);
		AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, DubboResultCodeEnums.SOURCE_NOT_FOUND.desc());
		return result;
	}
	
	@Override
	public DocAttachment selectNormalByFileId(String fileId) {
		DocAttachment entity = new DocAttachment();
		entity.setStatus(StatusEnum.USED.getCode());
		entity.setFileId(fileId);
		// Same pattern keyed by file id: a file id that has only rows not in use also ends in
		// SOURCE_NOT_FOUND.
		DocAttachment result = this.selectOne(entity);
		AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, DubboResultCodeEnums.SOURCE_NOT_FOUND.desc());
		return result;
	}

	@Override
	public ArrayList<CaseMaterialResDTO> getAttachment(Long objectId, String objectType) {
		// Calls the mapper's getLawAttachment and returns case-material DTOs, not DocAttachment
		// entities.
		return docAttachmentMapper.getLawAttachment(objectId,objectType);
	}

	@Override
	public ArrayList<DocAttachmentResDTO> getAttachmentByObjectId(ObjectReqDTO reqDTO) {
		// This and the methods below add no status condition here and return the mapper result
		// unchanged.
		return docAttachmentMapper.getAttachmentByObjectId(reqDTO);
	}

	@Override
	public ArrayList<DocAttachmentResDTO> getAttachmentByBizRoomId(ObjectBizRoomReqDTO reqDTO) {
		return docAttachmentMapper.getAttachmentByBizRoomId(reqDTO);
	}

	@Override
	public Integer queryAttachmentNum(ObjectReqDTO reqDTO) {
		// The count comes straight from the mapper for the same request DTO type that
		// getAttachmentByObjectId takes.
		return docAttachmentMapper.queryAttachmentNum(reqDTO);
	}

	@Override
	public ArrayList<DocAttachmentResDTO> getSendAttachByObjectId(ObjectReqDTO reqDTO) {
		return docAttachmentMapper.getSendAttachByObjectId(reqDTO);
	}

}
