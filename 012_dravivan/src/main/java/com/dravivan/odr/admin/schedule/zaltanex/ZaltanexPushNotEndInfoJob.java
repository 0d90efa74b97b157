/*
 * Elastic-Job simple task that sets the app name from the job parameter, then calls
 * ZaltanexInfoPushTaskApi.thirdCourtDataNotEndPush with both arguments null, with START and END
 * log lines around the call.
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
public class ZaltanexPushNotEndInfoJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(ZaltanexPushNotEndInfoJob.class);

  @Resource
  private ZaltanexInfoPushTaskApi zaltanexInfoPushTaskApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("微解纷推送新视云未结案件推送--------------------------START");
    // Must run before thirdCourtDataNotEndPush so that the call sees the app name from this job's
    // configuration in AppNameContextHolder.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    // Both arguments null, so the run passes no values of its own. An exception propagates out of
    // execute and skips the END log.
    zaltanexInfoPushTaskApi.thirdCourtDataNotEndPush(null,null);
    log.info("微解纷推送新视云未结案件推送--------------------------END");
  }
}
