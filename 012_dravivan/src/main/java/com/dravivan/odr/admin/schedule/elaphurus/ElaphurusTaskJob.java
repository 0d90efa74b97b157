/*
 * Scheduled job that takes the whole job parameter as the app name, then calls
 * updateMediationMeetingEnd on ElaphurusTaskApi and checks that the call succeeded.
 */
package com.dravivan.odr.admin.schedule.elaphurus;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.elaphurus.api.ElaphurusTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ElaphurusTaskJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ElaphurusTaskJob.class);

    @Resource
    private ElaphurusTaskApi elaphurusTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ElaphurusTaskJob run updateMediationMeetingEnd start 1....");
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        DubboResult<Boolean> flag = elaphurusTaskApi.updateMediationMeetingEnd();
        // Only isSuccess is checked, and the returned Boolean is ignored. A failure goes to
        // AssertUtils as INTERNAL_ERROR with the pre-litigation mediation scheduling message.
        AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "诉前调解调度出错!");
        log.info("ElaphurusTaskJob end....");
    }
}
