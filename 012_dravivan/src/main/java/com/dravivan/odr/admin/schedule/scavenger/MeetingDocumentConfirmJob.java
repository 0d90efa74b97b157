/*
 * Triggers a sync of meeting documents that all users have signed, under the app name given as the
 * job parameter, and checks that the remote call reported success. Only the isSuccess flag is
 * examined; the Boolean payload of the result is ignored.
 */
package com.dravivan.odr.admin.schedule.scavenger;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.scavenger.api.MeetingDocumentConfirmTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: 会议文书签名同步定时任务
 * </p>
 */
@Component
public class MeetingDocumentConfirmJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(MeetingDocumentConfirmJob.class);

	@Resource
	private MeetingDocumentConfirmTaskApi meetingDocumentConfirmTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		log.info("会议文书所有人签完名同步,会议信息 run start ....");

		// 同步会议文书
		DubboResult<Boolean> result = meetingDocumentConfirmTaskApi.documentAllUserSignSync(1);
		// A result that is not successful is handed to AssertUtils with INTERNAL_ERROR and this
		// message rather than being logged here; the end log line comes after this check.
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "会议文书所有人签完名同步,会议信息调度出错！");

		log.info("会议文书所有人签完名同步,会议信息 run end ....");
	}
}
