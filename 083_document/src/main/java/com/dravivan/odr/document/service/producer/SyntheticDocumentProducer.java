package com.dravivan.odr.document.service.producer;

import com.dravivan.odr.document.dto.SyntheticDocumentMqDTO;

/**
 * Prepares the signature-image synthesis message and hands it back to the caller.
 */
public interface SyntheticDocumentProducer {

	/**
	 * 合成签名图片
	 *
	 * @param msgDTO 合成图片消息体
	 * @return 合成图片结果消息体
	 */
	SyntheticDocumentMqDTO syntheticSignatureImage(SyntheticDocumentMqDTO msgDTO);
}
