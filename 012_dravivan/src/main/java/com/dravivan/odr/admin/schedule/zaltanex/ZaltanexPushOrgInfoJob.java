/*
 * Elastic-Job simple task that stores the job parameter as the app name and then calls
 * ZaltanexInfoPushTaskApi.pushOrganization with a single null argument, between START and END log
 * lines.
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
public class ZaltanexPushOrgInfoJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(ZaltanexPushOrgInfoJob.class);

  @Resource
  private ZaltanexInfoPushTaskApi zaltanexInfoPushTaskApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("新视云机构推送推送--------------------------START");
    // Only the job parameter is used from the sharding context, so each shard invocation sets the
    // same app name before pushOrganization.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    // The one argument is null, so the run supplies no value of its own. If this throws, END is
    // not logged and the exception reaches the scheduler.
    zaltanexInfoPushTaskApi.pushOrganization(null);
    log.info("新视云机构推送--------------------------END");
  }
}
