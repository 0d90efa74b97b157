/*
 * Elastic-Job simple task that stores the job parameter as the app name and then calls
 * SjzxInsertApi.pushSjzx, logging before and after.
 */
package com.dravivan.odr.admin.schedule.referee.sjzx;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.referee.api.SjzxInsertApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SjzxPushXinShiYuJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(SjzxPushXinShiYuJob.class);
  @Resource
  private SjzxInsertApi insertApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("======诉中推送最高院定时任务启动======");
    // Must precede pushSjzx so that call runs with the app name taken from this job's configured
    // parameter.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    // Passes null for both arguments. An exception here propagates out of execute and the end log
    // line is not written.
    insertApi.pushSjzx(null, null);
    log.info("======诉中推送最高院任务结束=====");
  }

}
