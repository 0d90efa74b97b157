/*
 * Passes refusal and offline requests to the injected refuseDubboService and returns the id of the
 * affected document, not a result from the backend.
 */
package com.dravivan.odr.peace.service.client.impl;

import com.dravivan.odr.peace.domain.dto.requestdto.OfflineDocumentRequestDTO;
import com.dravivan.odr.peace.service.backend.document.RefuseDubboService;
import com.dravivan.odr.peace.service.client.RefuseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RefuseServiceImpl implements RefuseService {

	@Resource
	private RefuseDubboService refuseDubboService;

	@Override
	public Long refuseProtocolBook(Long docId) {
		refuseDubboService.refuseDocument(docId);
		// The returned value is just the docId that was passed in.
		return docId;
	}

	@Override
	public Long offlineDocument(OfflineDocumentRequestDTO dto) {
		refuseDubboService.offlineDocument(dto);
		// The id comes from the request DTO after the backend call returns.
		return dto.getId();
	}

}
