/*
 * Declares remote queries that join cases with mediation meetings: a paged list, one detail looked
 * up by a common id, and online video statistics over a time window.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.OnlineVideoDataRespDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseAndMeetingReqDto;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAndMediationMeetingResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface CaseAndMeetingApi {

  DubboResult<PageInfo<CaseAndMediationMeetingResDTO>> queryCaseMediationMeetingList(CaseAndMeetingReqDto caseAndMeetingReqDto);

  DubboResult<CaseAndMediationMeetingResDTO> getCaseAndMeetingDetail(CommonIdReqDTO meetingIdReqVO);

  /**
   * Aggregate over the listed org ids. Start and end times are passed as strings, so their format
   * is set by the implementation.
   */
  DubboResult<OnlineVideoDataRespDTO> getOnlineVideoData(String startTime, String endTime, List<Long> orgId);

  /**
   * Per-organization form. Its ids come as a Set, so duplicates are already collapsed before the
   * call.
   */
  DubboResult<ArrayList<OnlineVideoDataRespDTO>> getEveryOrgVideoData(String startTime, String endTime, Set<Long> orgIds);

}
