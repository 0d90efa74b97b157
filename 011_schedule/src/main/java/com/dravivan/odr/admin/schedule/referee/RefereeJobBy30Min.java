/*
 * Job that runs two remote referee maintenance tasks on each run. The first confirms mediation
 * plans that have gone 7 days without objection. The second marks cases overdue after 60 days as
 * failed. Each task sits in its own wrapper, which logs start and end and catches any Exception,
 * so the scheduler never sees a failure from this job.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.odr.referee.api.RefereeTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 每半小时运行一次 <br/>
 */
@Component
public class RefereeJobBy30Min implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(RefereeJobBy30Min.class);

    @Resource
    private RefereeTaskApi      refereeTaskApi;

    /**
     * The order is fixed: confirmations run before the overdue check, and because each wrapper
     * swallows its own exception, a failure in the first still lets the second run.
     */
    @Override
    public void execute(ShardingContext shardingContext) {

        // 调解-无异议调解方案机制-7天无异议默认为-达成调解协议
        confirmBySevenDaysWithoutObjection();

        // 调解-60天自动失败
        overdueAutomaticFailure();
    }

    /**
     * 广东共道-立案流水反馈
     */
    private void gdFilingSeqFeedback() {
        // The try/catch keeps one remote failure from ending the job; the exception is only logged
        // with its stack trace.
        try {
            log.info("共道立案流水反馈 -- 开始");
            this.refereeTaskApi.gdFilingSeqFeedback();
            log.info("共道立案流水反馈 -- 结束");
        } catch (Exception e) {
            log.error("执行:'共道立案流水反馈'任务时发生异常", e);
        }
    }

    /**
     * 立案失败异常处理
     */
    private void caseFailAutoFilingException() {
        try {
            log.info("失败立案异常处理 -- 开始");
            this.refereeTaskApi.caseFailAutoFilingException();
            log.info("失败立案异常处理 -- 结束");
        } catch (Exception e) {
            log.error("执行:'失败立案异常处理'任务时发生异常", e);
        }
    }

    /**
     * 超过72小时自动给案子分配调解员
     */
    private void caseAutoAssignMediator() {
        try {
            log.info("超72小时自动给案子分配调解员 -- 开始");
            this.refereeTaskApi.caseAutoAssignMediator();
            log.info("超72小时自动给案子分配调解员 -- 结束");
        } catch (Exception e) {
            log.error("执行:'超72小时自动给案子分配调解员'任务时发生异常", e);
        }
    }

    /**
     * 无异议调解方案机制--7天无异议默认为-达成调解协议
     */
    private void confirmBySevenDaysWithoutObjection() {
        // Catching Exception here is what lets overdueAutomaticFailure still run in the same
        // execute call when this remote call throws.
        try {
            log.info("无异议调解方案机制--7天无异议默认为-达成调解协议  开始");
            this.refereeTaskApi.confirmBySevenDaysWithoutObjection();
            log.info("无异议调解方案机制--7天无异议默认为-达成调解协议  结束");
        } catch (Exception e) {
            log.error("执行:'无异议调解方案机制--7天无异议默认为-达成调解协议'任务时发生异常", e);
        }
    }

    /**
     * 调解-60天自动失败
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
