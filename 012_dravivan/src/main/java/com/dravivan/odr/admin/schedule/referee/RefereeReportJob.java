/*
 * Job that recomputes law-case report data for the previous calendar day by passing the same
 * yyyy-MM-dd date as both start and end to LawCaseReportApi.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.referee.api.LawCaseReportApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Calendar;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RefereeReportJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(RefereeReportJob.class);

    @Resource
    private LawCaseReportApi lawCaseReportApi;

    @Override
    public void execute(ShardingContext shardingContext) {

        log.info("======统计报表定时任务启动======");
        //执行统计时间为前一天
        Calendar c = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, and add rolls month and year, so on the
        // first of a month the date becomes the last day of the previous month.
        c.add(Calendar.DATE, -1);
        String startTime = DateFormatUtils.format(c.getTime(), "yyyy-MM-dd");

        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        lawCaseReportApi.updateLawCaseReportInfo(startTime, startTime);

        log.info("======统计报表定时任务结束======");
    }
}
