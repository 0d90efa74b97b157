/*
 * Builds the business key for a signature-image synthesis message and stores it on the given DTO.
 * The same object is then returned, and exceptions are logged and rethrown.
 */
package com.dravivan.odr.document.service.producer.impl;

import com.dravivan.odr.document.dto.SyntheticConfirmsDTO;
import com.dravivan.odr.document.dto.SyntheticDocumentMqDTO;
import com.dravivan.odr.document.service.producer.SyntheticDocumentProducer;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SyntheticDocumentProducerImpl implements SyntheticDocumentProducer {

    private static final Logger log = LoggerFactory.getLogger(SyntheticDocumentProducerImpl.class);

    @Resource
    private RocketProducerClient rocketProducerClient;

    /**
     * 合成签名图片
     *
     * @param msgDTO 合成图片消息体
     * @return 合成图片结果消息体
     */
    @Override
    public SyntheticDocumentMqDTO syntheticSignatureImage(SyntheticDocumentMqDTO msgDTO) {
        log.info("[SyntheticDocumentProducerImpl.syntheticSignatureImage] @SyntheticDocumentMqDTO {}", msgDTO);

        try {
            // The base key is documentId.signatureImageId, joined by string concatenation.
            String bizKey = msgDTO.getDocumentId() + "." + msgDTO.getSignatureImageId();
            List<SyntheticConfirmsDTO> synConfirmsDTOLst = msgDTO.getSyntheticConfirms();
            if (CollectionUtils.isNotEmpty(synConfirmsDTOLst)) {
                SyntheticConfirmsDTO synConfirmsDTO = synConfirmsDTOLst.get(0);
                // If confirms exist, the first one's id is prefixed and any further confirms are
                // ignored. For example, confirm 7, document 10 and image 3 give 7.10.3.
                bizKey = synConfirmsDTO.getId() + "." + bizKey;
            }

            msgDTO.setBizKey(bizKey);

            // The caller receives the same instance it passed in, now carrying the key.
            return msgDTO;
        } catch (Exception e) {
            log.error("[SyntheticDocumentProducerImpl.syntheticSignatureImage] @SyntheticDocumentMqDTO param {}, Exception {}",
                    msgDTO, e);
            throw e;
        }
    }
}
