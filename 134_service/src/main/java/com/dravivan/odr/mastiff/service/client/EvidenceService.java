package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;

import java.util.List;

/**
 * Lists the application and evidence materials matching the attachment request.
 */
public interface EvidenceService {

	/**
	 * <p>
	 * Description: 获取申请书与证据列表
	 * </p>
	 * 
	 * @param reqDTO 请求参数
	 * @return List<CaseMaterialResDTO> 返回list
	 */
	public List<CaseMaterialResDTO> getEvidence(AttachmentReqDTO reqDTO);
}
