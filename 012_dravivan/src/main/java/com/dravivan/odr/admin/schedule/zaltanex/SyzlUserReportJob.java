/*
 * Elastic-Job simple task that stores the configured job parameter as the app name, then calls
 * ZaltanexInfoPushTaskApi.syzlUserReport with both arguments null, logging START and END.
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
public class SyzlUserReportJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(SyzlUserReportJob.class);

  @Resource
  private ZaltanexInfoPushTaskApi zaltanexInfoPushTaskApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("诉源治理，调解员推送--------------------------START");
    // The shard item is ignored; each invocation stores the same job parameter before the report
    // call.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    // Null for both arguments, so the run adds no values of its own. If this throws, END is not
    // logged and the exception propagates.
    zaltanexInfoPushTaskApi.syzlUserReport(null,null);
    log.info("诉源治理，调解员推送--------------------------END");
  }
}
