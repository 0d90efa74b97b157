package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.JudicialConfirmBookResDTO;

import javax.validation.Valid;

/**
 * 司法确认申请书相关接口
 */
@Valid
public interface DocJudicialConfirmApplyBookApi {

    /**
     * 获取司法确认申请书, 调员获取申请人的申请书(申请书状态无限制)
     * @param docId 文书ID(申请书文书ID)
     * @return
     */
    DubboResult<JudicialConfirmBookResDTO> getJudicialBookByMediator(Long docId);

    /**
     * 获取司法确认申请书, 申请人自己获取自己的申请书
     * @param docId 文书ID(申请书文书ID)
     * @return
     */
    DubboResult<JudicialConfirmBookResDTO> getJudicialBookByUser(Long docId);

    /**
     * 保存司法确认调解申请书, 申请人保存申请书
     * @param reqDTO
     * @return
     */
    DubboResult<Long> saveJudicialBook(SaveJudicialConfirmBookReqDTO reqDTO);

    /**
     * 发送司法确认调解申请书, 申请人发送申请书
     * @param reqDTO
     * @return
     */
    DubboResult<Long> sendJudicialBook(SaveJudicialConfirmBookReqDTO reqDTO);

}
