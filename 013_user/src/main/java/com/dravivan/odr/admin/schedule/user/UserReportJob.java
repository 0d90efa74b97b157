/*
 * Runs as a scheduled job that asks a remote user-report service for statistics covering two
 * configured area codes in turn. Both calls use the same date window. One request object is
 * reused, and only its area code changes between the calls. Each result's success flag is passed
 * to an assertion with an internal-error code.
 */
package com.dravivan.odr.admin.schedule.user;

import com.dravivan.framework.domain.DubboResult;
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

@Component
public class UserReportJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(UserReportJob.class);

    @Resource
    private UserReportServiceApi userReportServiceApi;
    @Value("${areaCode.beiJing}")
    private String beiJingAreaCode;
    @Value("${areaCode.shiJingShan}")
    private String shiJingShanAreaCode;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("UserReportJob run....");
        UserReportReqDTO userReportReqDTO = new UserReportReqDTO();
        userReportReqDTO.setAreaCode(beiJingAreaCode);
        //开始时间
        String beforeWeekDayString = LocalDate.now().minusDays(8).toString();
        //截至时间
        String yesterdayString = LocalDate.now().minusDays(1).toString();

        // The dates are ISO yyyy-MM-dd strings from LocalDate.toString. On a run on the 10th, the
        // window is the 2nd through the 9th.
        userReportReqDTO.setStartDate(beforeWeekDayString);
        userReportReqDTO.setEndDate(yesterdayString);
        // Only the success flag of the returned result is checked. The report body is never read.
        DubboResult<UserReportResDTO> dubboResult = this.userReportServiceApi.getUserReport(userReportReqDTO, false);
        AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "执行查询用户统计报表出错");

        //重置areaCode
        userReportReqDTO.setAreaCode(shiJingShanAreaCode);
        // The same DTO is sent again, so the dates set above carry over to this second area.
        dubboResult = this.userReportServiceApi.getUserReport(userReportReqDTO, false);
        AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "执行查询用户统计报表出错");
        log.info("UserReportJob end....");

    }

}
