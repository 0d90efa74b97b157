package com.dravivan.odr.gateway.appeal.service.backend.appeal;

import com.dravivan.odr.appeal.api.dto.requestdto.AppealAttachmentReqDTO;

/**
 * 
 * 描述: 诉求附件
 *
 */
public interface AppealAttachmentDubboService {

	/**
	 * 增加附件信息
	 */
	void uploadAppealAttachment(AppealAttachmentReqDTO appealAttachmentReqDTO);

}
