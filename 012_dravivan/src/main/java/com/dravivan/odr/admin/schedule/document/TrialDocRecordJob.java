/*
 * Scheduled job that takes the job parameter as the app name, starts the mediation record upload
 * through CourtTrialTaskApi, and logs either the returned text or a failure line.
 */
package com.dravivan.odr.admin.schedule.document;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.CourtTrialTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TrialDocRecordJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(TrialDocRecordJob.class);

    @Resource
    private CourtTrialTaskApi courtTrialTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        String appName = shardingContext.getJobParameter();
        AppNameContextHolder.setAppName(appName);
        log.info("湖北微庭审上传调解笔录任务开始.........appName:{}", appName);
        // Both arguments of startThreadRun are passed as null.
        DubboResult<String> result = courtTrialTaskApi.startThreadRun(null,null);
        // A failed result is only logged here, unlike the sibling jobs that check it through
        // AssertUtils, so this job raises no error of its own on failure.
        if(result.isSuccess()){
            log.info(result.getData());
        }else{
            log.info("湖北微庭审上传调解笔录执行失败.........");
        }
    }
}
