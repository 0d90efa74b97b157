/*
 * Elastic-Job simple task whose execute writes a start log line, passes the scheduler's job
 * parameter to AppNameContextHolder.setAppName, and writes an end log line.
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
public class SjzxErrorInfoPushJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(SjzxErrorInfoPushJob.class);
  @Resource
  private SjzxInsertApi insertApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("======诉中推送最高院失败反馈定时任务启动======");
    // Reads the job parameter string from the job's configuration rather than the shard item, so
    // every shard invocation stores the same app name.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    log.info("======诉中推送最高院失败反馈定时任务结束=====");
  }

}
