/*
 * Declares remote calls over cause entries: a lookup that takes a request and returns a list of
 * simple name entries, and a bulk insert that takes a list of those same entries.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CauseSimpleNameDTO;
import com.dravivan.odr.referee.dto.requestdto.CauseListReqDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface CauseApi {

    /**
     * 根据案由名称或案由类型获取案由集合
     * @param reqDTO 请求
     * @return 案由集合
     */
    DubboResult<ArrayList<CauseSimpleNameDTO>> getCauseList(@Valid CauseListReqDTO reqDTO);

    DubboResult insertList(@Valid List<CauseSimpleNameDTO> causeSimpleNameDTOList);
}
