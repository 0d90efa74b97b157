/*
 * Elastic-Job simple task that sets the app name from the job parameter and then has
 * SjzxNotEndInsertApi run pushNotEndSjzxData, between start and end log lines.
 */
package com.dravivan.odr.admin.schedule.referee.sjzx;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.referee.api.SjzxNotEndInsertApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SjzxNotEndPushXinShiYuJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(SjzxNotEndPushXinShiYuJob.class);

  @Resource
  private SjzxNotEndInsertApi sjzxNotEndInsertApi;


  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("======内网推送未结案件到最高院定时任务启动======");
    // Set before the push so the app name is already in AppNameContextHolder when
    // pushNotEndSjzxData runs.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    // Both arguments are null, so a scheduled run supplies no values of its own. If this throws,
    // the end log line is skipped and the exception reaches the scheduler.
    sjzxNotEndInsertApi.pushNotEndSjzxData(null, null );
    log.info("======内网推送未结案件到最高院定时任务结束=====");
  }

}
