/*
 * Job that triggers the remote referee task caseExtendMail on each run, printing start and end
 * markers to standard output instead of using a logger.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.odr.referee.api.RefereeTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

public class ExtendMailBy1Day implements SimpleJob {

    @Resource
    private RefereeTaskApi  refereeTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        System.out.println("caseExtendMailJob Run....");
        // An exception from this call propagates out of execute, and the END marker is not
        // printed.
        refereeTaskApi.caseExtendMail();
        System.out.println("caseExtendMailJob END....");
    }

}
