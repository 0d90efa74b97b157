/*
 * Declares the web contract for work-order attachments. One POST endpoint takes an attachment
 * request body to upload, and the other checks a work order's documents and returns a Boolean
 * wrapped in DubboResult.
 */
package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealAttachmentReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CheckAppealDocReqDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The method paths resolve under /appeal/appealAttachment. Both endpoints accept only POST and
 * produce JSON, with the request read from the body.
 */
@RestController
@RequestMapping(value = "/appeal/appealAttachment")
public interface AppealAttachmentServiceApi {

	/**
	 * 上传工单附件
	 * @return com.dravivan.framework.domain.DubboResult
	 */
	@RequestMapping(value = "/uploadAppealAttachment", method = RequestMethod.POST, produces = "application/json")
	DubboResult uploadAppealAttachment(@RequestBody AppealAttachmentReqDTO appealAttachmentReqDTO);

	/**
	 * 校验工单文书
	 */
	@RequestMapping(value = "/checkAppealDoc", method = RequestMethod.POST, produces = "application/json")
	DubboResult<Boolean> checkAppealDoc(@RequestBody CheckAppealDocReqDTO checkAppealDocReq);
	
}
