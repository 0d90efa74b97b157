/*
 * Schedules a Dubbo push of one case to the source-control system on MastiffThreadPool and returns
 * at once. The caller gets success as soon as the task is queued. The remote result or any
 * exception is only written to the log.
 */
package com.dravivan.odr.mastiff.service.thirty.sourcectrl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.common.utils.MastiffThreadPool;
import com.dravivan.odr.referee.api.sourcectrl.PushSourceCtrlApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SyncSourceCtrlServiceImpl implements SyncSourceCtrlService {

    private static final Logger log = LoggerFactory.getLogger(SyncSourceCtrlServiceImpl.class);

    @Resource
    private MastiffThreadPool mastiffThreadPool;
    @Resource
    private PushSourceCtrlApi pushSourceCtrlApi;

    /**
     * 异步调用dubbo接口同步案件信息到源头防控系统
     *
     * @param caseId 案件id
     */
    @Override
    public APIResult syncCaseToSourceCtrl(Long caseId) {
        // A null id fails fast with ILLEGAL_PARAMETER, and no task is queued.
        if (caseId == null){
            log.error("同步案件信息到源头防控系统，案件ID为空");
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER);
        }
        log.info("异步调用dubbo服务，同步案件信息到源头防控系统------caseId:{}",caseId);
        mastiffThreadPool.execute(() -> {
            try {
                // The app name is set inside the task, so it applies on the pool thread that makes
                // the Dubbo call.
                AppNameContextHolder.setAppName("suqianodr");
                DubboResult dubboResult = pushSourceCtrlApi.syncCaseToSourceCtrl(caseId);
                log.info("推送案件信息到源头防控系统--caseId:{},result:{}",caseId,dubboResult);
            } catch (Exception e) {
                log.error("推送案件信息到源头防控系统--caseId:{},异常:",caseId,e);
            }
        });
        // Success means the task was queued, not that the push succeeded.
        return APIResult.success();
    }

}
