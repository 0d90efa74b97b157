/*
 * Combines three remote APIs for a mediator's schedule view. The schedule API handles schedules,
 * the calendar and app recommendations; the case API handles cases, totals and the dashboard; the
 * user API handles user details. insert and update assert success and return nothing, and the
 * remaining methods wrap replies through toResult. caseTotal and dashboard each make two calls: a
 * user lookup for the org id, then the case query with a one-element request naming the user as
 * mediator.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.user.api.ScheduleServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.ScheduleRequestDTO;
import com.dravivan.odr.usergateway.service.ScheduleService;

import java.time.YearMonth;
import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 日程管理：日程转调用户服务，关联案件与绩效取自调解服务
 */
@Service
public class ScheduleServiceImpl implements ScheduleService {

    @Resource
    private ScheduleServiceApi scheduleServiceApi;

    @Resource
    private LawCaseApi lawCaseApi;

    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Success keeps the remote data, and failure keeps the remote code and message. Every method
     * that returns an APIResult uses this.
     */
    private static APIResult toResult(DubboResult result) {
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(result.getCode(), result.getMessage());
    }

    @Override
    public void insert(ScheduleRequestDTO seheduleDTO) {
        DubboResult result = scheduleServiceApi.insert(seheduleDTO);
        // The remote payload is dropped; only a failure matters, and it trips the assertion with
        // the remote message.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void update(ScheduleRequestDTO seRequestDTO) {
        DubboResult result = scheduleServiceApi.update(seRequestDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public APIResult list(ScheduleRequestDTO seRequestDTO) {
        return toResult(scheduleServiceApi.list(seRequestDTO));
    }

    @Override
    public APIResult getCase(String userId) {
        return toResult(lawCaseApi.getCaseByUserId(userId));
    }

    /** 当前用户（调解员）本人的统计条件及其所属机构 */
    private ArrayList<MediationListReqDTO> mediatorReq(String userId) {
        MediationListReqDTO req = new MediationListReqDTO();
        // userId must be a decimal string. Otherwise Long.valueOf throws NumberFormatException, as
        // it also does in orgId and userInfo.
        req.setMediatorId(Long.valueOf(userId));
        ArrayList<MediationListReqDTO> reqList = new ArrayList<>();
        reqList.add(req);
        return reqList;
    }

    /**
     * Looks the user up once per call. A failed lookup trips the assertion before the case API is
     * reached.
     */
    private String orgId(String userId) {
        DubboResult<UserInfoDTO> user = userServiceApi.searchUserInfoByUserId(Long.valueOf(userId));
        AssertUtils.assertTrue(user.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, user.getMessage());
        // A missing user or a missing org id yields null, which is passed on as the org argument
        // rather than causing a failure.
        return user.getData() == null || user.getData().getOrgId() == null ? null : String.valueOf(user.getData().getOrgId());
    }

    @Override
    public APIResult caseTotal(String userId) {
        // The two case API calls take their arguments in opposite orders: here the request list
        // comes first, while dashboard takes the org id first.
        return toResult(lawCaseApi.caseTotal(mediatorReq(userId), orgId(userId)));
    }

    @Override
    public APIResult userInfo(String userId) {
        return toResult(userServiceApi.searchUserInfoByUserId(Long.valueOf(userId)));
    }

    @Override
    public APIResult dashboard(String userId) {
        return toResult(lawCaseApi.dashboard(orgId(userId), mediatorReq(userId)));
    }

    @Override
    public APIResult recommendAppList() {
        return toResult(scheduleServiceApi.recommendAppList());
    }

    @Override
    public APIResult calendar(String userId, String month) {
        // month形如yyyy-MM（或yyyy-MM-dd），查询该月首日至末日有日程的日期
        YearMonth yearMonth = YearMonth.parse(month.substring(0, 7));
        // Only the first seven characters are parsed. A string shorter than that throws
        // StringIndexOutOfBoundsException, and a bad year-month throws DateTimeParseException.
        // YearMonth handles month lengths, so a leap-year February spans day 1 to day 29.
        return toResult(scheduleServiceApi.calendar(yearMonth.atDay(1).toString(), yearMonth.atEndOfMonth().toString()));
    }
}
