/*
 * Elastic-Job simple task that stores the job parameter as the app name and then calls
 * ZaltanexInfoPushTaskApi.pushMediator with both arguments null, logging START before and END
 * after.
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
public class ZaltanexPushMediatorInfoJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(ZaltanexPushMediatorInfoJob.class);

  @Resource
  private ZaltanexInfoPushTaskApi zaltanexInfoPushTaskApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("新视云调解员推送推送--------------------------START");
    // Taken from the job's configured parameter, not the shard item, so every shard invocation
    // sets the same value before pushMediator.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    // Null is passed for both arguments, so no values come from the run. If it throws, the END
    // line is not logged and the scheduler receives the exception.
    zaltanexInfoPushTaskApi.pushMediator(null,null);
    log.info("新视云调解员推送--------------------------END");
  }
}
