/*
 * Declares work-record and related case queries. Several are keyed by lawCaseId: listing a case's
 * work records, fetching the filed or linked case detail, counting records, and a calendar bounded
 * by start and end date strings. Others take a workRecordId, for a record's detail and its linked
 * cases. The paged lists, tracing, grassroots reporting, syncing and adding take request DTOs
 * instead. Each result is wrapped in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.DisputeCaseBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GrassrootsReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TraceSourceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonalResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.GrassrootsReportResDTO;
import com.dravivan.odr.referee.dto.responsedto.TraceSourceResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordCalendarResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordResDTO;
import com.dravivan.odr.referee.dto.responsedto.WrRelCaseResDTO;

import java.util.ArrayList;

/**
 * getWorkRecBsList and getworkRecordList both yield WorkRecordInfoResDTO rows, but only the first
 * wraps them in PageInfo. Moving a caller from one to the other therefore changes whether paging
 * data reaches it. The calendar's start and end dates are plain strings with no declared format,
 * so callers must send whatever format the implementation parses. Every collection result is
 * declared as ArrayList rather than List, so implementations must build that concrete class.
 */
public interface WorkRecordApi {

    /**
     * 查询版所工作记录列表
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<WorkRecordInfoResDTO>> getWorkRecBsList(WorkRecBsListReqDTO reqDTO);

    /**
     * 纠纷案件列表
     * @return
     */
    DubboResult<PageInfo<DisputeCaseResDTO>> getDisputeCaseBsList(DisputeCaseBsListReqDTO reqDTO);

    /**
     * 通过lawCaseId获取所有工作记录
     * @param lawCaseId
     * @return
     */
    DubboResult<ArrayList<WorkRecordResDTO>> getWorkRecordListByLawCaseId(Long lawCaseId);

    /**
     * 同步司法确认案件状态
     * @param mediationCaseReqDTO
     * @return
     */
    DubboResult<Integer> syncPersonalList(MediationCaseReqDTO mediationCaseReqDTO);

    /**
     * 获取立案或者已关联的案件详情
     * @param lawCaseId
     * @return
     */
    DubboResult<CasePersonalResDTO> relCase(Long lawCaseId);

    /**
     * 溯源
     * @param traceSourceReqDTO
     * @return
     */
    DubboResult<ArrayList<TraceSourceResDTO>> getTraceSourceWork(TraceSourceReqDTO traceSourceReqDTO);

    /**
     * 上报基层工作
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<GrassrootsReportResDTO>> getGrassrootsReportWork(GrassrootsReportReqDTO reqDTO);

    /**
     * 新增工作记录
     * @param workRecordReqDTO
     * @return
     */
    DubboResult<Integer> addWorkRecord(WorkRecordReqDTO workRecordReqDTO);

    /**
     * 所有工作日各日期的记录数
     * @param lawCaseId
     * @return
     */
    DubboResult<Integer> getWorkRecordCount(Long lawCaseId);

    /**
     * 案件工作记录日历列表
     * @param lawCaseId
     * @param startDate
     * @param endDate
     * @return
     */
    DubboResult<ArrayList<WorkRecordCalendarResDTO>> getWorkRecordCalendar(Long lawCaseId, String startDate,String endDate);

    /**
     * 查询工作记录详情
     * @param workRecordId
     * @return
     */
    DubboResult<WorkRecordResDTO> getWorkRecordDetail(Long workRecordId);

    /**
     * 查询工作记录关联案件列表
     * @param workRecordId
     * @return
     */
    DubboResult<ArrayList<WrRelCaseResDTO>> getWrRelCaseList(Long workRecordId);

    /**
     * 工作记录分页
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<WorkRecordInfoResDTO>> getworkRecordList(WorkRecordInfoReqDTO reqDTO);
}
