/*
 * Job that asks the remote referee task service to download evidence automatically for cases
 * (caseAutoDownLoadGDEvidence). It passes no date or paging, so how many cases a run covers
 * depends only on the remote side.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.odr.referee.api.RefereeTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 在线调解平台 - 广东共道 - 自动下载证据任务
 */
@Component
public class RefereeGDEvidence implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(RefereeGDEvidence.class);

    @Resource
    private RefereeTaskApi      refereeTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("caseAutoDownLoadGDEvidence start....");
        // No result is read and no exception is caught here, so a failure ends the run before the
        // end log line.
        refereeTaskApi.caseAutoDownLoadGDEvidence();
        log.info("caseAutoDownLoadGDEvidence end....");
    }

}
