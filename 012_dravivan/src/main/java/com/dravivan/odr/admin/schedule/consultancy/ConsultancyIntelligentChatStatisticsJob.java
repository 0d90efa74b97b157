/*
 * Job that asks DisputesStatisticsApi to recompute intelligent-chat statistics over a window
 * ending yesterday, then checks the Dubbo result's success flag through AssertUtils with an
 * internal-error code and a message carrying the current date.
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
public class ConsultancyIntelligentChatStatisticsJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ConsultancyIntelligentChatStatisticsJob.class);

    @Resource
    private DisputesStatisticsApi disputesStatisticsApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ConsultancyIntelligentChatStatisticsJob run....");
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        // Both bounds are ISO yyyy-MM-dd strings from LocalDate.toString; if today is day D,
        // startDate is D minus 5 and endDate is D minus 1, so today is excluded.
        String startDate = LocalDate.now().minusDays(5).toString();
        String endDate = LocalDate.now().minusDays(1).toString();
        DubboResult dubboResult = this.disputesStatisticsApi.everyDayTaskIntelligentChatStatistics(startDate, endDate);
        // A null result from the API would throw NullPointerException on isSuccess before the
        // assertion is reached.
        AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, String.format("执行智能咨询数量统计失败,当前日期是: %s", LocalDate.now().toString()));
        log.info("ConsultancyIntelligentChatStatisticsJob end....");
    }
}
