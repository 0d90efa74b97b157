/*
 * Job that, after setting the application name from the job parameter, runs two referee tasks in
 * turn: confirming mediation plans left without objection, then failing overdue cases.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.referee.api.RefereeTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 调解每30分钟定时任务
 */
@Component
public class RefereeJobBy30Min implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(RefereeJobBy30Min.class);

    @Resource
    private RefereeTaskApi refereeTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        // Set first so both task calls run under this job's configured application name.
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());

        // Each step catches and logs its own exceptions, so a failure in the confirmation step
        // still lets the overdue step run, and execute does not throw from either.
        this.confirmBySevenDaysWithoutObjection();
        this.overdueAutomaticFailure();
    }

    /**
     * 7天无异议-默认为-达成调解协议
     */
    private void confirmBySevenDaysWithoutObjection() {
        try {
            log.info("无异议调解方案机制--7天无异议默认为-达成调解协议  开始");
            refereeTaskApi.confirmBySevenDaysWithoutObjection();
            log.info("无异议调解方案机制--7天无异议默认为-达成调解协议  结束");
        } catch (Exception e) {
            log.error("执行:'无异议调解方案机制--7天无异议默认为-达成调解协议'任务时发生异常", e);
        }
    }

    /**
     * 超期案件(60天)自动失败
     */
    private void overdueAutomaticFailure() {
        try {
            log.info("超期案件(60天)自动失败 -- 开始");
            refereeTaskApi.overdueAutomaticFailure();
            log.info("超期案件(60天)自动失败 -- 结束");
        } catch (Exception e) {
            log.error("执行:'超期案件(60天)自动失败'任务时发生异常", e);
        }
    }
}
