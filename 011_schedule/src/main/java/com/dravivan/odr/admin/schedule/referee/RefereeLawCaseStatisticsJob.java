/*
 * Daily job that asks the statement statistics service to build mediation case count statistics
 * for yesterday. It then checks the returned DubboResult with AssertUtils, using the
 * INTERNAL_ERROR code.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RefereeLawCaseStatisticsJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(RefereeLawCaseStatisticsJob.class);

    @Resource
    private StatementStatisticsApi statementStatisticsApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("RefereeLawCaseStatisticsJob run....");
        // Yesterday in the default time zone as yyyy-MM-dd; for example, a run on the 10th
        // requests the 9th.
        String nowTime = LocalDate.now().minusDays(1).toString();
        DubboResult<?> result = this.statementStatisticsApi.everyDayTaskStatisticsList(nowTime);
        // The message reports today's date, which is one day after the date actually sent in the
        // request.
        AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, String.format("执行调解案件数量统计失败, 当前日期是: %s", LocalDate.now().toString()));
        log.info("RefereeLawCaseStatisticsJob end....");
    }
}
