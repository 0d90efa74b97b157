/*
 * Scheduled organisation statistics job: the job parameter is appName, optionally followed by a
 * comma, a start date and an end date. It builds the list of dates, stores the app name in
 * AppNameContextHolder, and calls orgStatisticsRun once per date in list order.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.datatown.api.task.ReportResourceTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 *
 * 数据小镇 机构相关数据统计
 */
@Component
public class OrgReportJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(OrgReportJob.class);

    @Resource
    ReportResourceTaskApi taskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        String jobParameter = shardingContext.getJobParameter();
        log.info(" run start 1.... {} ", jobParameter);

        String appName = jobParameter;
        String date = null;
        String endDate = null;
        List<String> dateList = Lists.newArrayList();
        if(jobParameter.contains(",")){
            String[] split = jobParameter.split(",");
            appName = split[0];
            date = split.length >1?split[1]:null;
            // With exactly three parts, such as app,d1,d3, the list becomes d1 and then each day
            // after d1 up to d3. A fourth part leaves endDate null, because only a length of
            // exactly three sets it.
            endDate = split.length ==3?split[2]:null;
        }
        // The start date goes in first, even when it is null because only an app name was given.
        // ReportJobUtil appends only the days after the start.
        dateList.add(date);
        if(endDate != null){
            //按照结束日期的条件 计算日期集合数
            ReportJobUtil.getBizDateListByEndDate(date,endDate,dateList);
        }
        // The app name is set once before the loop, so every date in the list runs under the same
        // app name.
        AppNameContextHolder.setAppName(appName);

        for(int i =0;i<dateList.size();i++){
            String runDate = dateList.get(i);
            taskApi.orgStatisticsRun(runDate);
        }
        log.info(" run end 1.... {} ", jobParameter);
    }
}
