/*
 * Serves the back end's work-record views by delegating to four remote clients. The work-record
 * client backs record lists, details, counts, calendars, adding records and case lookups; the case
 * client backs resolved-case counts; the organization client backs getMeDiaTorOrganization; and
 * the info-collection client backs pushCase. Each method makes exactly one remote call and keeps
 * no state between calls, so methods can be called in any order. Request and result logging wrap
 * every call except pushCase, which logs only on failure.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.WorkRecordBackService;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.RefereeInfoCollectApi;
import com.dravivan.odr.referee.api.WorkRecordApi;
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
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Pass-through to the remote work-record, case, organization and info-collection services. Apart
 * from pushCase, each method returns the remote result as is, or null after logging when the call
 * throws. Callers must check for null as well as for a failed result. pushCase returns a success
 * result, and passes a failed push on to its caller.
 */
@Service
public class WorkRecordBackServiceImpl implements WorkRecordBackService {

    private static final Logger log = LoggerFactory.getLogger(WorkRecordBackServiceImpl.class);

    /**
     * Used by most methods; the other three clients each back a single method.
     */
    @Resource
    private WorkRecordApi workRecordApi;
    /**
     * Used only by queryResolveCaseNum.
     */
    @Resource
    private LawCaseApi lawCaseApi;
    /**
     * Used only by getMeDiaTorOrganization.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Used only by pushCase.
     */
    @Resource
    private RefereeInfoCollectApi refereeInfoCollectApi;

    @Override
    public DubboResult<PageInfo<WorkRecordInfoResDTO>> getWorkRecBsList(WorkRecBsListReqDTO requestDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), requestDTO);
        DubboResult<PageInfo<WorkRecordInfoResDTO>> dubboResult =null;
        try {
            dubboResult=workRecordApi.getWorkRecBsList(requestDTO);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<PageInfo<DisputeCaseResDTO>> getDisputeCaseBsList(DisputeCaseBsListReqDTO requestDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), requestDTO);
        DubboResult<PageInfo<DisputeCaseResDTO>> dubboResult =null;
        try {
            // Paging settings travel inside the request, and the page is returned wrapped
            // unchanged.
            dubboResult=workRecordApi.getDisputeCaseBsList(requestDTO);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<ArrayList<WorkRecordResDTO>> getWorkRecordListByLawCaseId(Long lawCaseId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), lawCaseId);
        DubboResult<ArrayList<WorkRecordResDTO>> dubboResult =null;
        try {
            // The case id is forwarded as is; a null id is left to the remote service.
            dubboResult=workRecordApi.getWorkRecordListByLawCaseId(lawCaseId);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult pushCase(PushCaseReqDTO reqDTO) {
        // A null request fails here with a NullPointerException, which the catch below logs and
        // rethrows like any other failure.
        try {
            // Whatever this call returns is ignored; only an exception marks the push as failed.
            refereeInfoCollectApi.pushThreeEntryCases(reqDTO.getLawCaseIds());
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }
        // The data is always 0 once the push returns; it does not count the pushed cases.
        return DubboResultBuilder.success(0);
    }

    @Override
    public DubboResult<Integer> syncPersonalList(MediationCaseReqDTO dto){
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        DubboResult<Integer> dubboResult =null;
        try {
            // The Integer in the result is passed through from the remote service without being
            // read here.
            dubboResult=workRecordApi.syncPersonalList(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<ArrayList<OrgInfoSingleResDTO>> getMeDiaTorOrganization(Long userId){
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), userId);
        DubboResult<ArrayList<OrgInfoSingleResDTO>> dubboResult =null;
        try {
            dubboResult=organizationServiceApi.getMeDiaTorOrganization(userId);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<CasePersonalResDTO> relCase(Long lawCaseId){
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), lawCaseId);
        DubboResult<CasePersonalResDTO> dubboResult =null;
        try {
            // The result for the given case id is returned as received, with no checks of its own.
            dubboResult=workRecordApi.relCase(lawCaseId);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<ArrayList<WrRelCaseResDTO>> getWrRelCaseList(Long userId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), userId);
        DubboResult<ArrayList<WrRelCaseResDTO>> dubboResult =null;
        try {
            // Keyed by user id rather than case id; the id is forwarded unchanged.
            dubboResult=workRecordApi.getWrRelCaseList(userId);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;

    }

    @Override
    public DubboResult<ResolveCaseNumResDTO> queryResolveCaseNum(Long userId){
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), userId);
        DubboResult<ResolveCaseNumResDTO> dubboResult =null;
        try {
            // Resolved-case counts come from the case client rather than the work-record client,
            // with the user id passed through.
            dubboResult=lawCaseApi.queryResolveCaseNum(userId);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<Integer> getWorkRecordCount(Long userId){
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), userId);
        DubboResult<Integer> dubboResult =null;
        try {
            dubboResult=workRecordApi.getWorkRecordCount(userId);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<ArrayList<WorkRecordCalendarResDTO>> getWorkRecordCalendar(WorkRecordCalendarReqDTO workRecordCalendarReqDTO){
        // The whole request is logged before it is unpacked, so a null request is logged as null
        // here.
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), workRecordCalendarReqDTO);
        DubboResult<ArrayList<WorkRecordCalendarResDTO>> dubboResult =null;
        try {
            // The request is split into user id, begin day and end day for the remote call. A null
            // request throws here inside the try, and the method returns null.
            dubboResult=workRecordApi.getWorkRecordCalendar(workRecordCalendarReqDTO.getUserId(),
                    workRecordCalendarReqDTO.getBeginDay(),workRecordCalendarReqDTO.getEndDay());
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;

    }

    @Override
    public DubboResult<WorkRecordResDTO> getWorkRecordDetail(Long id){
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), id);
        DubboResult<WorkRecordResDTO> dubboResult =null;
        try {
            dubboResult=workRecordApi.getWorkRecordDetail(id);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;

    }

    @Override
    public DubboResult<Integer> addWorkRecord(WorkRecordReqDTO dto){
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        DubboResult<Integer> dubboResult =null;
        try {
            // No validation happens here; the request goes to the remote service as received, and
            // its result is returned unread.
            dubboResult=workRecordApi.addWorkRecord(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;

    }

    @Override
    public DubboResult<ArrayList<WorkRecordInfoResDTO>> getworkRecordList(WorkRecordInfoReqDTO dto){
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        DubboResult<ArrayList<WorkRecordInfoResDTO>> dubboResult =null;
        try {
            // Unlike getWorkRecBsList, this returns an unpaged list; the request is forwarded
            // unchanged.
            dubboResult=workRecordApi.getworkRecordList(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;

    }
}
