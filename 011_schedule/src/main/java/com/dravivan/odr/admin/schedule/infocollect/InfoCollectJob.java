/*
 * Scheduled job that triggers five remote data-collection steps in a fixed order: mediation
 * organizations and mediators through the user API, then cases, evidence and personnel through the
 * referee API. Each private helper calls one remote method with two null arguments and returns its
 * integer data on success or 0 otherwise, but execute discards those counts. One try block wraps
 * all five calls, so an exception in any step stops the later steps for that run.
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
 * @描述: 信息数据同定时任务
 * 同步组织<br/>
 * 同步调解员<br/>
 * 同步案件<br/>
 * 同步举证信息<br/>
 * 同步当事人信息<br/>
 */
@Component
public class InfoCollectJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(InfoCollectJob.class);

    @Resource
    private UserInfoCollectApi userInfoCollectApi;

    @Resource
    private RefereeInfoCollectApi refereeInfoCollectApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("InfoCollectJob start");
        try {

            // A non-success result does not stop the chain; only a thrown exception skips every
            // step after it.
            dealMediationOrgInfo();
            dealMediatorInfo();
            dealCaseInfo();
            dealEvidenceInfo();
            dealPersonnelInfo();

        } catch (Exception e) {
            // The failure is printed to standard error rather than logged, and execute returns
            // normally to the scheduler.
            e.printStackTrace();
        }
    }

    private Integer dealPersonnelInfo() {
        DubboResult<Integer> dubboResult = refereeInfoCollectApi.dealPersonnelInfo(null, null);
        // Starts at 0 so that a non-success result yields 0 instead of the response data.
        Integer result = 0;
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        return result;
    }

    private Integer dealEvidenceInfo() {
        DubboResult<Integer> dubboResult = refereeInfoCollectApi.dealEvidenceInfo(null, null);
        Integer result = 0;
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        return result;
    }

    private Integer dealCaseInfo() {
        DubboResult<Integer> dubboResult = refereeInfoCollectApi.dealCaseInfo(null, null);
        Integer result = 0;
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        return result;
    }

    private Integer dealMediatorInfo() {
        DubboResult<Integer> dubboResult = userInfoCollectApi.dealMediatorInfo(null, null);
        Integer result = 0;
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        return result;
    }

    private Integer dealMediationOrgInfo() {
        DubboResult<Integer> dubboResult = userInfoCollectApi.dealMediationOrgInfo(null, null);
        Integer result = 0;
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        return result;
    }

}
