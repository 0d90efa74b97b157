package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SignatureBizInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoBatchReqDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * 签章相关服务接口
 */
@Valid
public interface SignatureBatchApi {


    /**
     * 进行批量签名
     *
     * @param signatureInfoBatchReqDTO 签章参数对象
     * @return DubboResult<String> 系统返回结果
     */
    DubboResult<String> confirmBatchSignature(@Valid SignatureInfoBatchReqDTO signatureInfoBatchReqDTO);

    /**
     * 处理第三方触发的签章服务
     * @param signatureBizInfoList
     */
    DubboResult<Long> processSignatureBizInfoLst(List<SignatureBizInfoReqDTO> signatureBizInfoList);


}
