package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocTempCountReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempCountResponseDTO;

import javax.validation.Valid;

/**
 * 功能：	文书调用统计API接口
 */
@Valid
public interface DocTempCountApi {

    /**
     * 文书调用量统计
     *
     * @param docTempCountDTO
     * @return
     */
    DubboResult<DocTempCountResponseDTO> queryDocTempCount(@Valid DocTempCountReqDTO docTempCountDTO);
}
