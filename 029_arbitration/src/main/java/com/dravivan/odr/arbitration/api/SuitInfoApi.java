/*
 * Declares the remote query operations for suits: a paged list taken from a validated request, a
 * count per user and suit type, and two statistics lists, all wrapped in DubboResult.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.StatisticsResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface SuitInfoApi {

    /**
     * 获取立案列表
     */
    DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO suitListReq);

    /**
     * 获取用户涉诉数量
     */
    DubboResult countUserSuit(String userId, SuitTypeEnums suitType);

    /**
     * Takes no arguments and returns its figures as an ArrayList of StatisticsResDTO, the same
     * shape statisticsSuitCause returns.
     */
    DubboResult<ArrayList<StatisticsResDTO>> statisticsCase();

    /**
     * 统计案由
     */
    DubboResult<ArrayList<StatisticsResDTO>> statisticsSuitCause();

}
