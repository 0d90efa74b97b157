/*
 * Declares a provincial set of statistics operations: map data, session and type counts,
 * durations, cause, source and meeting-type tallies, new and scheduled meeting figures, courtroom
 * and court-user counts, paged trial durations, an export, a court time lookup and a permission
 * check. Most methods take a DataStatisticsRequestDto, but trialDurationStatistics and
 * meetingDataExport take a DurationStatisticsRequestDto instead. Only meetingCountByDay declares
 * ParseException and only meetingDataExport declares Exception. Three methods return an untyped
 * Map<String, Object>, whose keys callers must match to the implementation.
 */
package com.dravivan.odr.peace.statistics.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.referee.dto.CauseMeetingNumResDTO;
import com.dravivan.odr.referee.dto.requestdto.DurationStatisticsRequestDto;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtTimeResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.DurationStatisticsResVO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingWaitScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCountResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomPersonResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtUserNumResDTO;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Six query methods here, from getNumOfCourtSessions to getCourtMeetingList, and getUserAuth match
 * DataStatisticsService in name, parameter and return type. None of those six declares
 * ParseException here, though. A class implementing both interfaces would therefore have to leave
 * ParseException off those methods, because an overriding method may not add checked exceptions.
 * Paged results come back as PageInfo from getCourtMeetingList, meetingScheduleNumList and
 * trialDurationStatistics.
 */
public interface HuBeiDataStatisticsService {


    /**
     * 数据统计权限
     *
     * @param userId
     * @param orgId
     * @return
     */
    boolean getUserAuth(Long userId, Long orgId);

    /**
     * 数据统计-地图
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    List<CourtNumResponseDTO> getProvinceMapData(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 数据统计-调解协议线上庭审数目 （调解）
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    CourtNumResponseDTO getNumOfCourtSessions(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 在线庭审类型统计（ 调解...）
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    List<CourtNumResponseDTO> getCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 数据统计-在线庭审次数（调解+仲裁）
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    CourtNumResponseDTO getCourtsNum(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 在线庭审的平均时长/最长时长
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    CourtDurationResponseDTO getCourtDuration(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 庭审调解员数量（ 调解员...）
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    List<JudgeNumResponseDTO> getJudgeCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 庭审列表
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    PageInfo<MeetingResponseDTO> getCourtMeetingList(DataStatisticsRequestDto dataStatisticsRequestDto);


    /**
     * 数据统计-会议按天统计
     * @param dataStatisticsRequestDto
     * @return
     * @throws ParseException
     */
    Map<String, Object> meetingCountByDay(DataStatisticsRequestDto dataStatisticsRequestDto)
            throws ParseException;

    /**
     * 各纠纷类型数量统计（调解+仲裁）
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    List<CauseMeetingNumResDTO> getCauseNumList(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 各来源数量统计
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    SourceCountResDTO getSourceNum(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 各会议类型数目统计
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    Map<String, Object> getMeetingTypeNum(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 新增调解/仲裁统计
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    Map<String, Object> meetingInitNumList(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 待排期/排期数量统计
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    PageInfo<MeetingWaitScheduleResDTO> meetingScheduleNumList(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 审判庭数量统计
     *
     * @param dataStatisticsRequestDto
     */
    void getCourtroomNum(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 调解员数量统计
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    List<CourtUserNumResDTO> getCourtUserNum(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 审判庭人员数量统计
     *
     * @param dataStatisticsRequestDto
     */
    void getCourtroomUserNum(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * 审判时长统计
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    PageInfo<DurationStatisticsResVO> trialDurationStatistics(DurationStatisticsRequestDto dataStatisticsRequestDto);


    /**
     * 庭审数据导出
     *
     * @param dataStatisticsRequestDto
     * @param request
     * @param response
     */
    void meetingDataExport(DurationStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request, HttpServletResponse response) throws Exception;


    /**
     * 查询已添加机构的上下班时间
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    List<CourtTimeResponseDTO> listCourtTimeByOrgId(DataStatisticsRequestDto dataStatisticsRequestDto);


    /**
     * 审判庭数据统计
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<CourtRoomResponseDTO> getCourtRoomData(DataStatisticsRequestDto dataStatisticsRequestDto);


    /**
     * Parallels getCourtRoomData: it takes the same DataStatisticsRequestDto and declares no
     * checked exception, but it returns person-level CourtRoomPersonResponseDTO items. The public
     * keyword changes nothing, since interface methods are implicitly public.
     */
    public List<CourtRoomPersonResponseDTO> getCourtRoomPersonData(DataStatisticsRequestDto dataStatisticsRequestDto);


}
