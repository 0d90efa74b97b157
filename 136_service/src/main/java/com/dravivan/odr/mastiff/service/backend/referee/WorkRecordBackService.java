/*
 * Declares the back-office operations on work records and their cases: paged lists of work records
 * and dispute cases, lookups by id, a calendar of counts by date, adding a record, pushing a case,
 * syncing case personnel and the checks used when closing a case. Paged queries return PageInfo
 * and other collections return ArrayList, always inside a DubboResult.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.DisputeCaseBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PushCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordCalendarReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonalResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.ResolveCaseNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordCalendarResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordResDTO;
import com.dravivan.odr.referee.dto.responsedto.WrRelCaseResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;

import java.util.ArrayList;

/**
 * Several lookups take a bare Long id whose meaning is fixed by each method, so callers must pass
 * the matching kind of id; among them only relCase names its parameter caseId.
 */
public interface WorkRecordBackService {


    public  DubboResult<PageInfo<WorkRecordInfoResDTO>>  getWorkRecBsList(WorkRecBsListReqDTO reqDTO);

    DubboResult<PageInfo<DisputeCaseResDTO>> getDisputeCaseBsList(DisputeCaseBsListReqDTO disputeCaseBsListReqDTO);

    /**
     * Returns an unpaged list for one law case id, unlike getWorkRecBsList above, which returns a
     * page.
     */
    DubboResult<ArrayList<WorkRecordResDTO>> getWorkRecordListByLawCaseId(Long id);

    /**
     * Declares no payload type, so callers get no typed result back from a push.
     */
    DubboResult pushCase(PushCaseReqDTO pushCaseReqDTO);

    DubboResult<Integer> syncPersonalList(MediationCaseReqDTO mediationCaseReqDTO);

    /**
     * Returns a list of organisations for one id, typed with OrgInfoSingleResDTO from the user
     * API.
     */
    public  DubboResult<ArrayList<OrgInfoSingleResDTO>> getMeDiaTorOrganization(Long id);


    DubboResult<CasePersonalResDTO> relCase(Long caseId);

    /**
     * 结案关联案件
     * @param id
     * @return
     */
    DubboResult<ArrayList<WrRelCaseResDTO>> getWrRelCaseList(Long id);

    /**
     * 查询工作记录详情
     * @param id
     * @return
     */
    DubboResult<WorkRecordResDTO> getWorkRecordDetail(Long id);
    
    /**
     * 结案-根据申请人id查询是否需要显示调解结案证明书按钮，或者是否调解结案接口
     * @param id
     * @return
     */
    DubboResult<ResolveCaseNumResDTO> queryResolveCaseNum(Long id);


    /**
     * 查询工作记录数量
     * @return
     */
    DubboResult<Integer> getWorkRecordCount(Long id);

    /**
     * 根据时间查询日历列表数量
     * @param reqDto
     * @return
     */
    DubboResult<ArrayList<WorkRecordCalendarResDTO>> getWorkRecordCalendar(WorkRecordCalendarReqDTO reqDto);

    /**
     * 添加工作处理
     * @param reqDto
     * @return
     */
    DubboResult<Integer> addWorkRecord(WorkRecordReqDTO reqDto);

    /**
     * 根据调解日期查询工作记录
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<WorkRecordInfoResDTO>> getworkRecordList(WorkRecordInfoReqDTO reqDTO);

}
