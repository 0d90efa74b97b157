/*
 * Declares a remote contract that returns a paged list of courts matching a request object,
 * wrapped in the framework's Dubbo result type.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.CourtListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CourtListResDTO;

import javax.validation.Valid;

/**
 * Bean Validation annotations mark the request for checking, but they only take effect where the
 * caller enables validation.
 */
@Valid
public interface CourtApi {

    /**
     * 获取管辖法院列表
     *
     * @param courtListReqDTO 查询条件
     * @return 法院列表
     */
    DubboResult<PageInfo<CourtListResDTO>> courtList(@Valid CourtListReqDTO courtListReqDTO);

}
