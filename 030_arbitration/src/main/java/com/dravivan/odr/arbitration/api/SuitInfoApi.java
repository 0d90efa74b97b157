/*
 * Read-only remote contract over suit records that returns paged lists or counts, each wrapped in
 * a DubboResult; only the paged suit listing marks its request argument for bean validation.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.SuitJudicailListReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CountAreaSuitJudicailResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitJudicailListResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface SuitInfoApi {

    /**
     * 查询诉讼列表
     * @param suitListReq
     * @return
     */
    DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO suitListReq);

    /**
     * 申请人用户查询各诉讼任务
     * @param suitType
     * @param userId
     * @return
     */
    DubboResult countUserSuit(String userId, SuitTypeEnums suitType);

    /**
     * 查询各地区案件裁判情况
     * @return
     */
    DubboResult<ArrayList<CountAreaSuitJudicailResDTO>> countAreaSuitJudicail();

    /**
     * 查询裁判情况
     * @param suitJudicailListReq
     * @return
     */
    DubboResult<PageInfo<SuitJudicailListResDTO>> listSuitJudicail(SuitJudicailListReqDTO suitJudicailListReq);

}
