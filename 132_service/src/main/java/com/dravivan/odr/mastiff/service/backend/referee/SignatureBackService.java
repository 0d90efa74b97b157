package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoBatchReqDTO;

/**
 * 批量签名
 */
public interface SignatureBackService {


	/**
	 * 批量确认签名
	 * @param signatureInfoBatchReqDTO
	 * @return
	 */
	DubboResult<String>  confirmBatchSignature(
			SignatureInfoBatchReqDTO signatureInfoBatchReqDTO);

  
}
