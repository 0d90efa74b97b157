/*
 * Forwards attachment uploads from the gateway to the remote AppealAttachmentServiceApi and checks
 * the DubboResult it sends back. A failed result is passed to AssertUtils with the
 * ILLEGAL_PARAMETER code and the remote message.
 */
package com.dravivan.odr.gateway.appeal.service.backend.appeal.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealAttachmentReqDTO;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealAttachmentDubboService;
import com.dravivan.odr.appeal.api.AppealAttachmentServiceApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring bean found by type wherever AppealAttachmentDubboService is injected.
 */
@Service
public class AppealAttachmentDubboServiceImpl implements AppealAttachmentDubboService {

	private static final Logger log = LoggerFactory.getLogger(AppealAttachmentDubboServiceImpl.class);

	@Resource
	private AppealAttachmentServiceApi appealAttachmentServiceApi;

	@Override
	public void uploadAppealAttachment(AppealAttachmentReqDTO reqDTO) {
		// Only the success flag and message are read; any payload is ignored.
		DubboResult result = appealAttachmentServiceApi.uploadAppealAttachment(reqDTO);
		// Every failed result is reported as ILLEGAL_PARAMETER, whatever the remote cause was.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
	}

}
