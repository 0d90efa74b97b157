/*
 * Implements the evidence-material service by passing each call to AttachmentEvidenceMapper, with
 * a row-count check on insert and a first-row pick on single lookup.
 */
package com.dravivan.odr.document.service.mybatis.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.dao.mapper.AttachmentEvidenceMapper;
import com.dravivan.odr.document.domain.entity.AttachmentEvidence;
import com.dravivan.odr.document.dto.requestdto.DeleteAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.requestdto.GetAttachmentEvidenceReqDTO;
import com.dravivan.odr.document.dto.responsedto.GetAttachmentEvidenceResDTO;
import com.dravivan.odr.document.service.base.BaseServiceImpl;
import com.dravivan.odr.document.service.mybatis.AttachmentEvidenceService;

import java.util.ArrayList;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 证据材料表 服务实现类
 * </p>
 */
@Service
public class AttachmentEvidenceServiceImpl extends BaseServiceImpl<AttachmentEvidence>
							implements AttachmentEvidenceService<AttachmentEvidence>{

	@Resource
	private AttachmentEvidenceMapper attachmentEvidenceMapper;

	@Override
	public Long insertAttachmentEvidence(AttachmentEvidence entity) {
		// insertSelective reports the affected rows; zero means nothing was written, and the
		// assert then fails with DATABASE_FAIL instead of returning an id.
		int count = attachmentEvidenceMapper.insertSelective(entity);
		AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
		// The id is read back from the entity given to the mapper, so it is only set if the insert
		// writes the generated key into it.
		return entity.getId();
	}

	@Override
	public GetAttachmentEvidenceResDTO getAttachmentEvidence(GetAttachmentEvidenceReqDTO dto) {
		GetAttachmentEvidenceResDTO getAttachment = null;
		ArrayList<GetAttachmentEvidenceResDTO> getAttachmentList = attachmentEvidenceMapper
				.getAttachmentEvidence(dto);
		// A null or empty result gives null; with several matches only the first in mapper order
		// is returned and the rest are dropped.
		if (Objects.nonNull(getAttachmentList) && getAttachmentList.size() > 0) {
			getAttachment = getAttachmentList.get(0);
		}
		return getAttachment;
	}
	
	@Override
	public ArrayList<GetAttachmentEvidenceResDTO> queryAttachmentEvidenceList(GetAttachmentEvidenceReqDTO dto) {
		// Same mapper query, returned as is, without the null or empty handling above.
		return attachmentEvidenceMapper
				.getAttachmentEvidence(dto);
	}

	@Override
	public void deleteEvidence(DeleteAttachmentEvidenceReqDTO deleteAttachmentEvidence) {
		 // Unlike insert, the affected row count is not checked.
		 attachmentEvidenceMapper
				.deleteEvidence(deleteAttachmentEvidence);
	}
	

}
