/*
 * Service contract for dispute and case statistics: counts and lists by area, organisation,
 * dispute type, subject and mediator, plus data for the platform map. Seven of the fourteen calls
 * take the shared DisputeStatisticsReqDTO, so one request shape feeds several views. List results
 * come back as concrete ArrayLists inside the DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesSubjectStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MapGroupStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.PlatMapStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;

import java.util.ArrayList;

public interface StatementStatisticsApi {

    DubboResult<DisputeStatisticsResDTO> disputeStatisticsData(DisputeStatisticsReqDTO reqDto);

    /**
     * Takes year and month as plain strings rather than a request DTO, and returns an untyped
     * DubboResult with no typed payload.
     */
    DubboResult everyDayTaskStatisticsList(String year, String month);

    DubboResult<DisputeStatisticsResDTO> disputeCountAndLawCaseCount(DisputeStatisticsReqDTO reqDTO);

    /**
     * This call and getMapDisputeGroupStatistics take the same DisputePlatMapStatisticsReqDTO;
     * this one returns a single aggregate and the other returns a list of groups.
     */
    DubboResult<PlatMapStatisticsResDTO> platMapStatistics(DisputePlatMapStatisticsReqDTO reqDTO);

    DubboResult<ArrayList<MapGroupStatisticsResDTO>> getMapDisputeGroupStatistics(DisputePlatMapStatisticsReqDTO reqDTO);

    DubboResult<DisputeStatisticsResDTO> disputeListAndLawCaseList(DisputeStatisticsReqDTO reqDTO);

    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList(DisputeStatisticsReqDTO reqDTO);

    DubboResult<DisputeStatisticsResDTO> orgAreaStatisticsList(DisputeStatisticsReqDTO reqDto);

    DubboResult<ArrayList<StatisticsOrgAreaResDTO>> queryOrgCaseCount(OrgCaseStatisticsReqDTO reqDto);

    DubboResult<ArrayList<DisputeTypeResDTO>> queryDisputeTypeCount(DisputeSubjectStatisticsReqDTO reqDTO);

    /**
     * Has the same request and result types as disputeTypeAreaStatisticsList, so callers tell the
     * two apart by name, not by signature.
     */
    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList2(DisputeStatisticsReqDTO reqDTO);

    DubboResult<DisputesSubjectStatisticsResDTO> disputesSubjectStatistics(DisputeStatisticsReqDTO reqDTO);

    /**
     * Shares its request and result types with caseStatisticsByOrgId; the method called decides
     * whether results are grouped per mediator or per organisation.
     */
    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByMediator(MediateStatisticsReqDTO reqDTO);

    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByOrgId(MediateStatisticsReqDTO reqDTO);
}
