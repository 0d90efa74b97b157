/*
 * Scheduled job that sets the application name from its parameter, asks ThirdConsultancyTaskApi to
 * process the span from yesterday to today, and checks the returned DubboResult for success.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.datatown.api.task.ThirdConsultancyTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 跑指定 时间段内的接口定时任务
 */
@Component
public class DatatownThirdConsultancyJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(DatatownThirdConsultancyJob.class);

	@Resource
	private ThirdConsultancyTaskApi thirdConsultancyTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		System.out.println("thirdConsultancyTaskApi Run....");
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		// The start is yesterday and the end is today, both taken from LocalDate.now() in the JVM
		// default zone.
		DubboResult<Boolean> flag = this.thirdConsultancyTaskApi
				.thirdConsultancyTask(LocalDate.now().minusDays(1), LocalDate.now());
		// Only isSuccess is checked. A failed result goes to AssertUtils as INTERNAL_ERROR, and
		// the Boolean data inside the result is not read.
		AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "咨询数据调度出错！");
		log.info("thirdConsultancyTaskApi end....");
	}
}
