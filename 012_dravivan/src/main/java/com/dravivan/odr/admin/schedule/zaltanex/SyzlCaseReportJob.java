/*
 * Elastic-Job simple task that takes the app name from the job parameter and then runs
 * ZaltanexInfoPushTaskApi.syzlCaseReport with all three arguments null, logged as START and END.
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
public class SyzlCaseReportJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(SyzlCaseReportJob.class);

  @Resource
  private ZaltanexInfoPushTaskApi zaltanexInfoPushTaskApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("诉源治理，案件推送--------------------------START");
    // Only the job parameter is read from the sharding context, so multiple shards would each make
    // the identical call below.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    // All three arguments are null, so the scheduled run passes no values of its own. If it
    // throws, END is not logged.
    zaltanexInfoPushTaskApi.syzlCaseReport(null,null,null);
    log.info("诉源治理，案件推送--------------------------END");
  }
}
