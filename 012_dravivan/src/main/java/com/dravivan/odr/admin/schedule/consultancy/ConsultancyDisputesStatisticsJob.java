/*
 * Scheduled job that sets the app name from the job parameter, then calls
 * everyDayTaskStatisticsDisputes on DisputesStatisticsApi for a rolling window of recent days. The
 * window is built from the current date and passed as ISO yyyy-MM-dd strings, and the result is
 * checked for success.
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
public class ConsultancyDisputesStatisticsJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ConsultancyDisputesStatisticsJob.class);

    @Resource
    private DisputesStatisticsApi disputesStatisticsApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ConsultancyDisputesStatisticsJob run....");

        AppNameContextHolder.setAppName(shardingContext.getJobParameter());

        // The window starts five days back and ends yesterday, so today is never included: a run
        // on day 10 of a month passes day 5 and day 9. Each LocalDate.now() call reads the system
        // clock in the default time zone on its own.
        String startDate = LocalDate.now().minusDays(5).toString();
        String endDate = LocalDate.now().minusDays(1).toString();
        DubboResult dubboResult = disputesStatisticsApi.everyDayTaskStatisticsDisputes(startDate, endDate);
        // The failure message embeds today's date from a further LocalDate.now() call.
        AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, String.format("执行人工咨询数量统计失败, 当前日期是: %s", LocalDate.now().toString()));
        log.info("ConsultancyDisputesStatisticsJob end....");
    }

}
