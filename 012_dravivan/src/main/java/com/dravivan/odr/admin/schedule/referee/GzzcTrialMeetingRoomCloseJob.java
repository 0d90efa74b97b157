/*
 * Scheduled simple job that, on each run, binds the job parameter as the app name and then asks
 * the referee task service for the Gzzc trial meeting room close task. An unsuccessful result is
 * treated as an internal error.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.RefereeTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class GzzcTrialMeetingRoomCloseJob implements SimpleJob {
	private static final Logger log = LoggerFactory.getLogger(GzzcTrialMeetingRoomCloseJob.class);

	@Resource
	private RefereeTaskApi refereeTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		log.info("开始执行删除广州超过15日开庭记录....");

		// Set before the remote call so the app name from the job configuration is already in
		// place while that call runs.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		//广州仲裁删除超过15日的庭审
		DubboResult<Boolean> result = refereeTaskApi.gzzcTrialMeetingRoomClose();
		AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "广州仲裁删除超15日庭审出错!");
		log.info("删除广州超过15日开庭记录结束....");
	}

}
