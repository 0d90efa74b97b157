/*
 * Scheduled job that takes the whole job parameter as the app name, then calls thirdCourtDataPush
 * on ThirdCourtTaskApi and checks that the call succeeded.
 */
package com.dravivan.odr.admin.schedule.elaphurus;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.ThirdCourtTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ElaphurusThirtTaskJob implements SimpleJob {
    private static final Logger log = LoggerFactory.getLogger(ElaphurusThirtTaskJob.class);

    @Resource
    private ThirdCourtTaskApi thirdCourtTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ElaphurusThirtTaskJob run start 1....");
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        DubboResult<Boolean> flag = thirdCourtTaskApi.thirdCourtDataPush();
        // A failed result is passed to AssertUtils as INTERNAL_ERROR with the mediation data push
        // message. The returned Boolean is not read.
        AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "诉前调解数据推送调度出错!");
        log.info("ElaphurusThirtTaskJob end....");
    }
}
