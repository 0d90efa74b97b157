/*
 * Declares the remote contract for litigation cases: a paged case list built from a request DTO, a
 * user's suit count for one role, case statistics, and the law case IDs found from a suit ID and
 * case ID, each wrapped in DubboResult.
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
     * 获取诉讼案件列表
     */
    DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO suitListReqDTO);

    /**
     * 用户诉讼次数
     */
    DubboResult countUserSuit(String userId, SuitTypeEnums suitRole);

    /**
     * 案件统计
     */
    DubboResult<ArrayList<StatisticsResDTO>> statisticsCase();

    /**
     * 根据诉讼ID和案件ID，查询诉讼案件ID列表
     *
     * @param suitId    诉讼ID
     * @param lawCaseId 案件ID
     */
    DubboResult<ArrayList<Long>> getSuitLawCaseId(String suitId, String lawCaseId);
}
