package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocDissentGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocDissentSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocDissentGetResDTO;
import com.dravivan.odr.document.dto.responsedto.DocDissentSaveResDTO;

import javax.validation.Valid;

/**
 * 案件: 异议记录相关接口
 */
@Valid
public interface DocDissentApi {

    /**
     * 查询异议书
     * @param reqDTO
     * @return
     */
    DubboResult<DocDissentGetResDTO> getDocDissent(@Valid DocDissentGetReqDTO reqDTO);

    /**
     * 保存异议书
     * @param reqDTO
     * @return
     */
    DubboResult<DocDissentSaveResDTO> saveDocDissent(@Valid DocDissentSaveReqDTO reqDTO);

    /**
     * 发送异议书
     * @param reqDTO
     * @return
     */
    DubboResult<DocDissentSaveResDTO> sendDocDissent(@Valid DocDissentSaveReqDTO reqDTO);

}
