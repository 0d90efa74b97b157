/*
 * Declares remote calls to send or save draft mediation records, build a delivery receipt from a
 * parameter map, and change a record's file ID.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;

import java.util.Map;

public interface DocBookSczcApi {

    /**
     * 发送调解记录/记录人更正
     *
     * @param reqDTO 调解记录实体
     * @return
     */
    DubboResult<SendDocBookResDTO> sendDocBook(SaveDocBookReqDTO reqDTO);

    /**
     * 生成送达回证
     *
     * @param params
     * @return
     */
    DubboResult<String> createSendReceipt(Map<String, Object> params);

    /**
     * 保存编辑记录
     *
     * @param reqDTO 调解记录实体
     * @return
     */
    DubboResult<SendDocBookResDTO> saveDraftDocBook(SaveDocBookReqDTO reqDTO);

    /**
     * Returns void, so unlike the other methods it gives no DubboResult; a failure reaches the
     * caller only as an exception.
     */
    void updateDocBookFileIdById(Long id, String fileId);



}
