package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.JudicialRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.JudicialRecordSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.JudicialRecordSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialRecordResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialRecordSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialRecordSendResDTO;

import javax.validation.Valid;

/**
 * 法官当天登记表
 */
@Valid
public interface JudicialDocRecordApi {

    /**
     * 送达法官当天登记表
     */
    DubboResult<JudicialRecordSendResDTO> sendRecord(@Valid JudicialRecordSendReqDTO judicialRecordSendReqDTO);

    /**
     * 获取法官当天登记表
     */
    DubboResult<JudicialRecordResDTO> getRecord(@Valid JudicialRecordReqDTO judicialRecordReqDTO);

    /**
     * 保存or提交法官当天登记表
     */
    DubboResult<JudicialRecordSaveResDTO> saveRecord(@Valid JudicialRecordSaveReqDTO judicialRecordSaveReqDTO);
}
