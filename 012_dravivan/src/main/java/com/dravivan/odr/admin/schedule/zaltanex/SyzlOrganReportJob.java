/*
 * Elastic-Job simple task that sets the app name from the job parameter, then calls
 * ZaltanexInfoPushTaskApi.syzlOrganReport with both arguments null, between START and END log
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
public class SyzlOrganReportJob implements SimpleJob {

  private static final Logger log = LoggerFactory.getLogger(SyzlOrganReportJob.class);

  @Resource
  private ZaltanexInfoPushTaskApi zaltanexInfoPushTaskApi;

  @Override
  public void execute(ShardingContext shardingContext) {
    log.info("诉源治理，机构信息推送--------------------------START");
    // Comes before syzlOrganReport so the app name from this job's configuration is in place when
    // the report call runs.
    AppNameContextHolder.setAppName(shardingContext.getJobParameter());
    // Both arguments null means no values come from the scheduled run. An exception skips the END
    // log and reaches the scheduler.
    zaltanexInfoPushTaskApi.syzlOrganReport(null,null);
    log.info("诉源治理，机构信息推送--------------------------END");
  }
}
