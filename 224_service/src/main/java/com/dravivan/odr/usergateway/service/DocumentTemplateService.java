/*
 * Lists, inserts and takes offline document templates; all three calls share
 * DocumentTemplateRequestDTO, and only list returns data, a PageInfo of DocumentTemplateDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DocumentTemplateDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DocumentTemplateRequestDTO;

public interface DocumentTemplateService {

	PageInfo<DocumentTemplateDTO> list(DocumentTemplateRequestDTO requestDTO);

	void insert(DocumentTemplateRequestDTO requestDTO);

	void offline(DocumentTemplateRequestDTO requestDTO);
}
