/*
 * Scheduled job that reads its parameter as an application name with an optional start date and
 * end date, builds the list of day strings to process, and runs eight report statistics on
 * ReportResourceTaskApi for each day. execute splits the parameter and returns early when there is
 * no start date. It then lets getBizDateListByEndDate extend the one-element date list into an
 * ordered range of days. Only after that does it store the application name in
 * AppNameContextHolder, and the eight calls for one day are all issued before the next day begins.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.datatown.api.task.ReportResourceTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AllReportJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(AllReportJob.class);

    /**
     * Injected by Spring; every statistic in the loop goes through this one client.
     */
    @Resource
    ReportResourceTaskApi taskApi;
    
    @Override
    public void execute(ShardingContext shardingContext) {
        String jobParameter = shardingContext.getJobParameter();
        log.info("AllReportJob run start 1.... {} ", jobParameter);
        // 调度平台参数
        String appName = jobParameter;
        // 开始日期
        String date = null;
        // 结束日期
        String endDate = null;
        // 解析平台调度参数
        List<String> dateList = Lists.newArrayList();
        // The layout is appName[,start[,end]]: "app,D" gives one day and "app,D1,D2" gives a
        // range. With four or more parts the end date is dropped, because only a length of exactly
        // three sets it.
        if (jobParameter.contains(",")) {
            String[] split = jobParameter.split(",");
            appName = split[0];
            date = split.length > 1 ? split[1] : null;
            endDate = split.length == 3 ? split[2] : null;
        }
        // 如果未传入开始日期则不做处理，直接返回
        if (date == null) {
            // Also reached for "app," because String.split drops trailing empty strings and leaves
            // a single part; in that case the application name is never stored in the context.
            log.info("has not param to run report task.");
            return;
        }
        // The earlier of the two dates always comes first. The helper appends the later days, so a
        // range from D to D+2 runs D, D+1, D+2.
        dateList.add(date);
        if (endDate != null) {
            // 计算开始日期和结束日期之间的每天
            this.getBizDateListByEndDate(date, endDate, dateList);
        }
        // 平台跑任务之前将上下文中的应用名称设置为调度参数中的
        AppNameContextHolder.setAppName(appName);

        // The days run in list order and each day goes through the numbered steps below, so a
        // three-day range makes twenty-four task calls.
        for (int i = 0;i < dateList.size();i++) {
            String runDate = dateList.get(i);
            log.info("AllReportJob run start 2.... {} ", runDate);
            // 1.有纠纷案件的地区数量统计
            this.taskApi.areasCaseApplyDetailStatistics(runDate);
            // 2.地区数，组织数，调解类型数
            this.taskApi.areasOrgMediCountMediatorTypeStatistics(runDate);
            // 3.实时更新调解有效案件性别年龄
            this.taskApi.mediationSexAndAgeStatisticsRun(runDate);
            // 4.机构区域分布
            this.taskApi.orgAreaDistributionStatisticsRun(runDate);
            // 5.机构在线认证
            this.taskApi.orgOnlineStatisticsRun(runDate);
            // 6.概览统计
            this.taskApi.overViewRun(runDate);
            // 7.调解员统计
            this.taskApi.mediatorStatisticsRun(runDate);
            // 8.机构纠纷化解排名
            this.taskApi.orgStatisticsRun(runDate);
        }
    }
    /**
     * 计算开始日期和结束日期之间的每天
     * @param startDate
     * @param endDate
     * @param dateList
     */
    private void getBizDateListByEndDate(String startDate, String endDate, List<String> dateList) {
        // The try covers both parsing and expansion, so any exception from either is caught and
        // turned into the PARAM_ERROR below.
        try {
            LocalDate startLocalDate = Java8DateUtils.getLocalDate(startDate);
            LocalDate endLocalDate = Java8DateUtils.getLocalDate(endDate);
            // 开始时间大于结束时间调换
            if (startLocalDate.compareTo(endLocalDate) > 0) {
                // Relies on the caller having added the start string as the last element just
                // before this call. With reversed input it swaps in the earlier end string, so
                // "D+2,D" still yields D, D+1, D+2.
                dateList.set(dateList.size() - 1, endDate);
                LocalDate temp = startLocalDate;
                startLocalDate = endLocalDate;
                endLocalDate = temp;
            }
            // When the two dates are equal the list keeps its single entry.
            if (startLocalDate.compareTo(endLocalDate) != 0) {
                boolean flag = true;
                int add = 1;
                // Adds start+1, start+2 and so on, and stops right after adding the end date.
                // Because start is strictly earlier at this point, plusDays hits end exactly and
                // the loop ends. Added entries come from LocalDate.toString in yyyy-MM-dd form,
                // while the first entry keeps the caller's own text.
                do {
                    LocalDate plusDays = startLocalDate.plusDays(add);
                    String dateString = plusDays.toString();
                    dateList.add(dateString);
                    add++;
                    if (plusDays.compareTo(endLocalDate) == 0) {
                        flag = false;
                    }
                } while (flag);
            }
        } catch (Exception e) {
            // Any parse or range failure is handed to AssertUtils with PARAM_ERROR and a message
            // asking for yyyy-MM-dd dates.
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "请按照格式[yyyy-MM-dd]输入开始结束日期!");
        }
    }

}
