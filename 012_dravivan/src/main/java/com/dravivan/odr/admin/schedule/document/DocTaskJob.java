/*
 * Scheduled job that takes the whole job parameter as the app name and asks DocTaskApi to confirm
 * documents that have had no dissent for seven days.
 */
package com.dravivan.odr.admin.schedule.document;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DocTaskJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(DocTaskJob.class);

    @Resource
    private DocTaskApi docTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("DocTaskJob run confirmBySevenDaysWithoutDissent start 1....");
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        DubboResult<Boolean> flag = docTaskApi.confirmBySevenDaysWithoutDissent();
        // Only isSuccess is checked, and the returned Boolean is not read. A failure goes to
        // AssertUtils as INTERNAL_ERROR with the batch confirmation message.
        AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "peace的7天无异议文书的确认批处理出错！");
        log.info("DocTaskJob end....");
    }
}
