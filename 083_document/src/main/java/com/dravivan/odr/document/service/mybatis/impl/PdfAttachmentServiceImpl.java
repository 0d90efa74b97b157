/*
 * Spring service that stores and looks up PDF attachment records through the MyBatis mapper. The
 * insert and query methods first wrap the incoming request DTO in a new entity. The lookup by
 * object id hands the mapper's DTO result back unchanged.
 */
package com.dravivan.odr.document.service.mybatis.impl;

import com.dravivan.odr.document.dao.mapper.PdfAttachmentMapper;
import com.dravivan.odr.document.domain.entity.PdfAttachment;
import com.dravivan.odr.document.dto.requestdto.PdfAttachmentReqDTO;
import com.dravivan.odr.document.service.mybatis.PdfAttachmentService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PdfAttachmentServiceImpl implements PdfAttachmentService {
	
	private static final Logger logger = LoggerFactory.getLogger(PdfAttachmentServiceImpl.class);
	
	@Resource
	private PdfAttachmentMapper pdfAttachmentMapper;


	@Override
	public void insertPdfAttachment(PdfAttachmentReqDTO pdfAttachment) {
		// insertSelective is given the entity built from the request, so the mapper decides which
		// of its fields are written.
		pdfAttachmentMapper.insertSelective(new PdfAttachment(pdfAttachment));
		
	}

	@Override
	public PdfAttachment getPdfAttachment(PdfAttachmentReqDTO pdfAttachment) {
		PdfAttachment pdf = new PdfAttachment(pdfAttachment);
		// The query uses an entity built from the request DTO as its criteria, and whatever the
		// mapper finds, or null, is returned directly.
		return pdfAttachmentMapper.queryPdfAttachment(pdf);
	}

	@Override
	public PdfAttachmentReqDTO getPdfAttachmentByObjectId(Long objectId) {
		return pdfAttachmentMapper.getPdfAttachmentByObjectId(objectId);
	}
}
