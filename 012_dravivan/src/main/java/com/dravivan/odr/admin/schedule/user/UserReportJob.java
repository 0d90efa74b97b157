/*
 * Scheduled elastic-job task that asks the remote user report service to build a user statistics
 * report for the eight days ending yesterday. The job parameter carries an app name. That name is
 * stored in AppNameContextHolder and also picks which configured area code goes into the request.
 * After the call, only the success flag is checked, and a failed result is reported through
 * AssertUtils with an INTERNAL_ERROR code.
 */
package com.dravivan.odr.admin.schedule.user;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 用户统计报表
 */
@Component
public class UserReportJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(UserReportJob.class);

    @Resource
    private UserReportServiceApi userReportServiceApi;

    /**
     * Area codes come from configuration; each run puts exactly one of these four into the
     * request.
     */
    @Value("${areaCode.yunnan}")
    private String yunnanAreaCode;

    @Value("${areaCode.zhengzhou}")
    private String zhengzhouAreaCode;

    @Value("${areaCode.shiJingShan}")
    private String shiJingShanAreaCode;

    @Value("${areaCode.guiyang}")
    private String guiyangAreaCode;

    @Override
    public void execute(ShardingContext context) {
        log.info("UserReportJob run....");
        String appName = context.getJobParameter();
        // Stored before the service call, so the holder already carries this run's app name when
        // getUserReport runs.
        AppNameContextHolder.setAppName(appName);
        UserReportReqDTO userReportReqDTO = new UserReportReqDTO();
        // 统计区间：8天前至昨天
        String beforeWeekDayString = LocalDate.now().minusDays(8L).toString();
        // LocalDate.toString gives ISO yyyy-MM-dd, so both bounds use dashes. If today is day 10
        // of a month, the range runs from day 2 to day 9, eight days inclusive.
        String yesterdayString = LocalDate.now().minusDays(1L).toString();
        userReportReqDTO.setStartDate(beforeWeekDayString);
        userReportReqDTO.setEndDate(yesterdayString);
        // App names are matched against enum names ignoring case. A null or unmatched parameter
        // falls through to the shiJingShan area code.
        if(AppNameEnums.YNODR.name().equalsIgnoreCase(appName)){
            userReportReqDTO.setAreaCode(yunnanAreaCode);
            
        } else if (AppNameEnums.ZHENGZHOUODR.name().equalsIgnoreCase(appName)) {
            userReportReqDTO.setAreaCode(zhengzhouAreaCode);
            
        } else if (AppNameEnums.GUIYANGODR.name().equalsIgnoreCase(appName)) {
            userReportReqDTO.setAreaCode(guiyangAreaCode);
            
        } else {
            userReportReqDTO.setAreaCode(shiJingShanAreaCode);
        }
        // The report content in the result is not read here; only success matters to this job.
        DubboResult<UserReportResDTO> result = userReportServiceApi.getUserReport(userReportReqDTO, false);
        AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "执行查询用户统计报表出错");
        log.info("UserReportJob end....");
    }
}
