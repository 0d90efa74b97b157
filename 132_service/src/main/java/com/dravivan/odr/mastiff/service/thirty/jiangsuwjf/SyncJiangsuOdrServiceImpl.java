/*
 * Forwards sync requests for case results, case files, organizations, mediators and meetings to a
 * remote Dubbo API. Each method sets the app name context before the remote call, logs the
 * outcome, and turns the result or any exception into an APIResult, so none of them throws. The
 * methods differ in how they report outcomes. Only the case result sync maps a remote failure to a
 * failed result. The meeting sync fails only on exceptions. The other three return success with a
 * payload that callers must inspect.
 */
package com.dravivan.odr.mastiff.service.thirty.jiangsuwjf;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.MastiffThreadPool;
import com.dravivan.odr.referee.api.jiangsu.PushJiangsuOdrApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SyncJiangsuOdrServiceImpl implements SyncJiangsuOdrService {
    private static final Logger log = LoggerFactory.getLogger(SyncJiangsuOdrServiceImpl.class);

    @Resource
    private MastiffThreadPool mastiffThreadPool;
    @Resource
    private PushJiangsuOdrApi pushJiangsuOdrApi;

    @Override
    public APIResult syncCaseResultToJswjf(Long caseId) {
            
        log.info("案件结束，异步调用dubbo服务，同步到微解纷------caseId:{}", caseId);
        try {
            // This is set before every remote call in this class, so each push runs under the same
            // app name.
            AppNameContextHolder.setAppName("suqianodr");
            DubboResult dubboResult = pushJiangsuOdrApi.syncCaseResultToJswjf(caseId);
            log.info("---caseId:{},同步宿迁案件到微解纷结果：{}", caseId, dubboResult);
            // A DubboResult that is not successful becomes PUSH_WJF_FAIL with the same message as
            // an exception, so the two cases can be told apart only in the logs.
            if (dubboResult.isSuccess()) {
                return APIResult.success();
            } else {
                return APIResult.failed(ErrorCode.PUSH_WJF_FAIL, "推送案件信息到微解纷发生错误");
            }
        } catch (Exception e) {
            log.error("---caseId:{},同步宿迁案件到微解纷服务异常", caseId, e);
            return APIResult.failed(ErrorCode.PUSH_WJF_FAIL, "推送案件信息到微解纷发生错误");
        }
        
    }

    @Override
    public APIResult syncCaseFileToJswjf(Long caseId) {
        try {
            AppNameContextHolder.setAppName("suqianodr");
            DubboResult dubboResult = pushJiangsuOdrApi.syncCaseFileToJswjf(caseId);
            log.info("---caseId:{},同步宿迁文件到江苏微解纷结果：{}", caseId, dubboResult);
            // The DubboResult is wrapped whether or not it succeeded, so callers must check its
            // own success flag.
            return APIResult.success(dubboResult);
        } catch (Exception e) {
            log.error("---caseId:{},同步宿迁文件到江苏微解纷服务异常", caseId, e);
            // An exception still yields a success result whose payload is the message String
            // instead of a DubboResult.
            return APIResult.success(e.getMessage());
        }
    }

    @Override
    public APIResult syncOrganizationToJswjf(Long orgId) {
        try {
            AppNameContextHolder.setAppName("suqianodr");
            DubboResult dubboResult = pushJiangsuOdrApi.syncOrganizationToJswjf(orgId);
            log.info("---orgId:{},同步宿迁机构到江苏微解纷结果：{}", orgId, dubboResult);
            // Same contract as the file sync: a success wrapping the DubboResult, or the exception
            // message on error.
            return APIResult.success(dubboResult);
        } catch (Exception e) {
            log.error("---orgId:{},同步宿迁机构到江苏微解纷服务异常", orgId, e);
            return APIResult.success(e.getMessage());
        }
    }

    @Override
    public APIResult syncMediatorToJswjf(Long userId) {
        try {
            AppNameContextHolder.setAppName("suqianodr");
            DubboResult dubboResult = pushJiangsuOdrApi.syncMediatorToJswjf(userId);
            log.info("---userId:{},同步宿迁调解员到江苏微解纷结果：{}", userId, dubboResult);
            return APIResult.success(dubboResult);
        } catch (Exception e) {
            log.error("---userId:{},同步宿迁调解员到江苏微解纷服务异常", userId, e);
            return APIResult.success(e.getMessage());
        }
    }

    @Override
    public APIResult syncCaseMeeting(Long caseId) {
        try {
            AppNameContextHolder.setAppName("suqianodr");
            DubboResult dubboResult = pushJiangsuOdrApi.syncCaseMeeting(caseId);
            log.info("---同步案件caseId:{},同步宿迁会议相关信息到江苏微解纷结果：{}", caseId, dubboResult);
            return APIResult.success(dubboResult);
        } catch (Exception e) {
            log.error("---同步案件caseId:{},同步宿迁会议相关信息到江苏微解纷服务异常", caseId, e);
            // Unlike the file, organization and mediator syncs, an exception here yields a failed
            // result with the UNEXCEPTED code.
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }
}
