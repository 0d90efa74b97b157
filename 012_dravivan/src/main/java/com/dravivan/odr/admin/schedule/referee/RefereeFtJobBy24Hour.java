/*
 * Scheduled sharded job that sets the application name from the job parameter, asks the injected
 * referee task service to update user Ftbh relations, and asserts that the call reported success.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.RefereeTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 定时任务：更新用户 Ftbh 关联关系
 */
@Component
public class RefereeFtJobBy24Hour implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(RefereeFtJobBy24Hour.class);

  @Resource
  private RefereeTaskApi refereeTaskApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    System.out.println("RefereeFtJobBy24Hour Run....");
    // Set before the service call so the context holder carries the job parameter while the update
    // runs.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    DubboResult<Boolean> flag = refereeTaskApi.updateUserFtbhRelation();
    // Only isSuccess decides the outcome here; the Boolean payload in the result is not read.
    AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR,"会议批处理出错！");
    log.info("RefereeFtJobBy24Hour end....");
  }
}
