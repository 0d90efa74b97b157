package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UpdateOrderCaseNumberReqDTO;

import java.util.List;

/**
 * 案件排序号接口
 *
 */
public interface OrderCaseNumberServiceApi {

    /**
     * 修改案件排序号
     *
     * @param dtos
     * @return
     */
    DubboResult updateOrderCaseNumber(List<UpdateOrderCaseNumberReqDTO> dtos);

}
