package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.IndictmentResDTO;

/**
 * getPictureContent hands back the recognized content as a single String, not as structured
 * fields.
 */
public interface OcrIdentifyServiceApi {
    /**
     * OCR图片识别内容转换---用户信息提取
     *
     * @param imgUrl
     * @param imgType
     * @return
     */
    DubboResult<String> getPictureContent(String imgUrl, String imgType);

    /**
     * 获取起诉书信息
     *
     * @param indictmentNo
     * @return
     */
    DubboResult<IndictmentResDTO> getIndictmentInfo(String indictmentNo);
}
