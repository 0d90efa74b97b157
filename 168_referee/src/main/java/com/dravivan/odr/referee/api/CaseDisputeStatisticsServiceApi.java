/*
 * Declares the remote contract for dispute statistics. It offers mediation, litigation and
 * arbitration case counts built from a CaseStatisticsReqDTO, a paged detail list, and reading and
 * updating statistics config entries. Counts come back as rows of String-keyed maps inside a
 * DubboResult, while getConfig and getFields return bare lists with no result wrapper.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.DisputeStatisticsConfigDTO;
import com.dravivan.odr.referee.dto.DisputeStatisticsDetailRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsDetailRespDTO;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface CaseDisputeStatisticsServiceApi {

    DubboResult<ArrayList<Map<String, Object>>> mediationCaseCount(
            CaseStatisticsReqDTO caseStatisticsReqDTO);

    DubboResult<ArrayList<Map<String, Object>>> litigationCaseCount(
            CaseStatisticsReqDTO caseStatisticsReqDTO);

    DubboResult<ArrayList<Map<String, Object>>> arbitrationCaseCount(
            CaseStatisticsReqDTO caseStatisticsReqDTO);

    /**
     * Takes a list of type strings and returns map rows shaped like the count calls above.
     */
    DubboResult<ArrayList<Map<String, Object>>> getDisputeTypeAy(List<String> typeArray);

    /**
     * Pages use PageHelper's PageInfo.
     */
    DubboResult<PageInfo<DisputeStatisticsDetailRespDTO>> statisticsCaseList(
            DisputeStatisticsDetailRequestDTO requestDTO);

    List<DisputeStatisticsConfigDTO> getConfig();

    DubboResult updateConfig(List<DisputeStatisticsConfigDTO> configList);

    List<DisputeStatisticsConfigDTO> getFields(String category);

}
