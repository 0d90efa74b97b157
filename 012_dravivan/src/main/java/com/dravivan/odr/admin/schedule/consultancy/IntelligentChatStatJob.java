/*
 * Scheduled job that calls everyDayTaskIntelligentChatStatistics on DisputesStatisticsApi for the
 * window from five days ago to yesterday, then checks the result for success. It follows the same
 * steps as ConsultancyDisputesStatisticsJob with a different API method. Its log lines use the
 * name ConsultancyIntelligentChatStatisticsJob rather than the class name.
 */
package com.dravivan.odr.admin.schedule.consultancy;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.api.DisputesStatisticsApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class IntelligentChatStatJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(IntelligentChatStatJob.class);

    @Resource
    private DisputesStatisticsApi disputesStatisticsApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ConsultancyIntelligentChatStatisticsJob run....");

        AppNameContextHolder.setAppName(shardingContext.getJobParameter());

        // With today as day 10, startDate is day 5 and endDate is day 9, both as yyyy-MM-dd
        // strings, and today is left out.
        String startDate = LocalDate.now().minusDays(5).toString();
        String endDate = LocalDate.now().minusDays(1).toString();
        DubboResult dubboResult = disputesStatisticsApi.everyDayTaskIntelligentChatStatistics(startDate, endDate);
        AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, String.format("执行智能咨询数量统计失败,当前日期是: %s", LocalDate.now().toString()));
        log.info("ConsultancyIntelligentChatStatisticsJob end....");
    }

}
