/*
 * Declares the court-session statistics operations that take a DataStatisticsRequestDto as their
 * query: single counts, per-type and per-judge lists, duration figures, a paged meeting list, a
 * court list, an export through the servlet response, and a permission check keyed by user and
 * organization id. Every method except getCourtsList and getUserAuth declares ParseException, so
 * callers must catch or rethrow it.
 */
package com.dravivan.odr.peace.statistics.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtInfoResDTO;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface DataStatisticsService {

    CourtNumResponseDTO getNumOfCourtSessions(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException;

    List<CourtNumResponseDTO> getCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException;

    CourtNumResponseDTO getCourtsNum(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException;

    CourtDurationResponseDTO getCourtDuration(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException;

    List<JudgeNumResponseDTO> getJudgeCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException;

    PageInfo<MeetingResponseDTO> getCourtMeetingList(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException;


    /**
     * Returns void, so a caller gets no result back and must handle IOException,
     * GeneralSecurityException and ParseException.
     */
    void dataStatisticsExport(DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request, HttpServletResponse httpServletResponse) throws IOException, GeneralSecurityException, ParseException;

    /**
     * Unlike the other queries, it declares no checked exception and returns the concrete
     * ArrayList type rather than List.
     */
    ArrayList<CourtInfoResDTO> getCourtsList(DataStatisticsRequestDto dataStatisticsRequestDto);

    /**
     * True when the remote lookup finds a court with an orgId for userId and orgId.
     */
    boolean getUserAuth(Long userId, Long orgId);
}
