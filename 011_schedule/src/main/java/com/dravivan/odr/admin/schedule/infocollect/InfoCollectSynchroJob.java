/*
 * Scheduled job that runs two remote synchronization calls in order, first infoCollectSynchro on
 * the user API and then on the referee API, each with two null arguments. Each helper turns the
 * result's success flag into a Boolean, which execute ignores. An exception from the first call
 * skips the second call and the end log line, and is printed to standard error.
 */
package com.dravivan.odr.admin.schedule.infocollect;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.RefereeInfoCollectApi;
import com.dravivan.odr.user.api.UserInfoCollectApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @描述: 信息数据收集同步定时任务
 * 同步组织<br/>
 * 同步案件<br/>
 */
@Component
public class InfoCollectSynchroJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(InfoCollectSynchroJob.class);

    @Resource
    private UserInfoCollectApi userInfoCollectApi;

    @Resource
    private RefereeInfoCollectApi refereeInfoCollectApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("InfoCollectSynchroJob start");
        try {
            syncOrgInfo();
            // Runs even when the organization sync returned an unsuccessful result; only a thrown
            // exception prevents it.
            syncCaseInfo();
            log.info("InfoCollectSynchroJob end");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步组织信息
     */
    private Boolean syncOrgInfo() {
        DubboResult dubboResult = userInfoCollectApi.infoCollectSynchro(null, null);
        if (dubboResult.isSuccess()) {
            return true;
        }
        return false;
    }

    /**
     * 同步案件信息
     */
    private Boolean syncCaseInfo() {
        DubboResult dubboResult = refereeInfoCollectApi.infoCollectSynchro(null, null);
        if (dubboResult.isSuccess()) {
            return true;
        }
        return false;
    }

}
