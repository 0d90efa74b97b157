package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.FinanceDisputeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.FinanceDisputeResDTO;

/**
 * <p>FinanceDispute API 接口定义</p>
 *
 */
public interface FinanceDisputeApi {

    /**
     * 拿到分页列表
     *
     * @param financeDisputeReqDTO
     * @return
     */

    DubboResult<PageInfo<FinanceDisputeResDTO>> selectFinanceDisputePageList(FinanceDisputeReqDTO financeDisputeReqDTO);

}
