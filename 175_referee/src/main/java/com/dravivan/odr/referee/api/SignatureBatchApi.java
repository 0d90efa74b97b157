package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SignatureBizInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoBatchReqDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * 电子签章
 */
@Valid
public interface SignatureBatchApi {

	/**
	 * 确定批量签章(法院专用)
	 * @param signatureJudgeBatchReqDTO 请求DTO
	 */
	DubboResult<String> confirmBatchSignature(@Valid SignatureInfoBatchReqDTO signatureJudgeBatchReqDTO);

	/**
	 * 批量签章（内部用）
	 * @param signatureBizInfoList 请求DTO集合
	 * @return 0成功，1失败
	 */
	DubboResult<Long> processSignatureBizInfoLst(List<SignatureBizInfoReqDTO> signatureBizInfoList);
}
