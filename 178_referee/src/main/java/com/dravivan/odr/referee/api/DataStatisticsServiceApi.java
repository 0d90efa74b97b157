/*
 * Declares a statistics service covering court sessions, meetings, mediation rooms, business to-do
 * and done counts, and durations, with every operation returning its payload wrapped in a
 * DubboResult. Most operations take a loosely typed Map<String, Object> of query parameters, so
 * the accepted keys are not fixed by this contract. Business-scoped queries take a
 * MyBusinessReqDTO instead. Lists come back as concrete ArrayLists and paged queries as PageInfo.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CauseMeetingNumResDTO;
import com.dravivan.odr.referee.dto.requestdto.DurationStatisticsRequestDto;
import com.dravivan.odr.referee.dto.requestdto.MyBusinessReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtTimeResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.DailyDataResDTO;
import com.dravivan.odr.referee.dto.responsedto.DurationStatisticsResVO;
import com.dravivan.odr.referee.dto.responsedto.HoldCourtInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingCountDaysResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingInitNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingTypeNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingWaitScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.MyBusinessStatisticsRespDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.TodatCourtResDTO;

import java.util.ArrayList;
import java.util.Map;

public interface DataStatisticsServiceApi {

    /**
     * This, getCourtNumList and getCourtsNum share identical signatures, so a caller picks among
     * them by name alone.
     */
    DubboResult<CourtNumResponseDTO> getNumOfCourtSessions(Map<String, Object> map);

    DubboResult<CourtNumResponseDTO> getCourtNumList(Map<String, Object> map);

    /**
     * Returns a bare Integer count rather than a response DTO.
     */
    DubboResult<Integer> getChildCourtsNum(Map<String, Object> map);

    DubboResult<CourtNumResponseDTO> getCourtsNum(Map<String, Object> map);

    DubboResult<CourtDurationResponseDTO> getCourtDuration(Map<String, Object> map);

    DubboResult<JudgeNumResponseDTO> getJudgeCourtNumList(Map<String, Object> map);

    /**
     * Paged form; getCourtMeetingAllList returns the same MeetingResponseDTO rows as a plain
     * ArrayList without a PageInfo wrapper.
     */
    DubboResult<PageInfo<MeetingResponseDTO>> getCourtMeetingList(Map<String, Object> map);

    DubboResult<ArrayList<MeetingResponseDTO>> getCourtMeetingAllList(Map<String, Object> map);

    DubboResult<MyBusinessStatisticsRespDTO> doneStatistics(MyBusinessReqDTO reqDTO);

    DubboResult<ArrayList<MeetingCountDaysResDTO>> meetingCountByDay(Map<String, Object> map);

    DubboResult<ArrayList<CauseMeetingNumResDTO>> getCauseNumList(Map<String, Object> map);

    DubboResult<SourceCountResDTO> getSourceNum(Map<String, Object> map);

    DubboResult<MyBusinessStatisticsRespDTO> todoStatistics(MyBusinessReqDTO reqDTO);

    DubboResult<ArrayList<MeetingTypeNumResDTO>> getMeetingTypeNum(Map<String, Object> map);

    DubboResult<MeetingInitNumResDTO> meetingInitNumList(Map<String, Object> map);

    DubboResult<ArrayList<CaseListMicroResponseDTO>> getMediationRoomList(MyBusinessReqDTO reqDTO);

    /**
     * Despite the name, it returns a page of MeetingWaitScheduleResDTO rows, not a single number.
     */
    DubboResult<PageInfo<MeetingWaitScheduleResDTO>> meetingScheduleNumList(Map<String, Object> map);

    DubboResult<ArrayList<TodatCourtResDTO>> todayCourtList(MyBusinessReqDTO reqDTO);

    /**
     * Both ids are boxed Long, so a null can reach the implementation.
     */
    DubboResult<MediationRoomUserInfoResDTO> userPortraitInfo(Long mediationRoomId, Long userId);

    //==============时间维度数据统计==============

    DubboResult<Double> holdCourtAllDuration(Map<String, Object> map);

    DubboResult<ArrayList<HoldCourtInfoResDTO>> holdCourtInfo(Map<String, Object> map);

    /**
     * The date travels as a plain String, and the signature does not fix its format.
     */
    DubboResult<ArrayList<DailyDataResDTO>> dailyData(String todayDateStr);

    /**
     * This is the only operation here with a dedicated duration request DTO, and its result is
     * paged.
     */
    DubboResult<PageInfo<DurationStatisticsResVO>> trialDurationStatistics(DurationStatisticsRequestDto requestDto);

    DubboResult<CourtTimeResponseDTO> listCourtTimeByOrgId(Map<String, Object> map);

    /**
     * Despite the name, it returns one Double rather than a list.
     */
    DubboResult<Double> getCourtTimeList(Map<String, Object> map);

    DubboResult<CourtRoomResDTO> listCourtRoomData(Map<String, Object> map);
}
