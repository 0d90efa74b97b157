/*
 * Scheduled job that gathers operational statistics for the previous day. It passes yesterday's
 * date as both the start and the end of the range to four remote services, in this order: referee,
 * user, arbitration institution and consultancy. None of the results is checked, and there is no
 * try/catch, so an exception from one call skips every call after it and the end log line.
 */
package com.dravivan.odr.admin.schedule.operational;

import com.dravivan.odr.arbitration.api.ArbitrationOperationalApi;
import com.dravivan.odr.consultancy.api.ConsultancyOperationalApi;
import com.dravivan.odr.referee.api.RefereeOperationalApi;
import com.dravivan.odr.user.api.UserOperationalApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OperationalDataJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(OperationalDataJob.class);

    @Resource
    private RefereeOperationalApi  refereeOperationalApi;
    @Resource
    private UserOperationalApi userOperationalApi;
    @Resource
    private ConsultancyOperationalApi consultancyOperationalApi;
    @Resource
    private ArbitrationOperationalApi arbitrationOperationalApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("统计运维数据 start....");
        // LocalDate.now() uses the system default time zone, and LocalDate.toString yields
        // yyyy-MM-dd, so a run on the 10th of a month sends the 9th as both bounds.
        String dateTime = LocalDate.now().minusDays(1).toString();
        this.refereeOperationalApi.operationalData(dateTime,dateTime);


        //用户
        userOperationalApi.operationalData(dateTime,dateTime);

        //仲裁机构
        arbitrationOperationalApi.operationalData(dateTime,dateTime);

        //咨询
        consultancyOperationalApi.operationalData(dateTime,dateTime);

        log.info("统计运维数据 end....");
    }
}
