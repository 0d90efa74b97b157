/*
 * Elastic-Job simple task that sets the app name from the job parameter, then calls
 * ZaltanexInfoPushTaskApi.thirdCourtDataPushByCondition with both arguments null, bracketed by
 * START and END log lines.
 */
package com.dravivan.odr.admin.schedule.zaltanex;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.referee.api.zaltanex.ZaltanexInfoPushTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ZaltanexPushInfoJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(ZaltanexPushInfoJob.class);

  @Resource
  private ZaltanexInfoPushTaskApi zaltanexInfoPushTaskApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("新视云案件推送--------------------------START");
    // Done first so thirdCourtDataPushByCondition runs under the app name taken from this job's
    // configured parameter.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    // Both arguments are null, so the scheduled run gives no values of its own. An exception here
    // skips the END log line.
    zaltanexInfoPushTaskApi.thirdCourtDataPushByCondition(null,null);
    log.info("新视云案件推送--------------------------END");
  }
}
