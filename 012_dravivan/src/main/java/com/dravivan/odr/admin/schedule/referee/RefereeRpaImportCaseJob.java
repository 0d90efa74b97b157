/*
 * Scheduled simple job that binds the job parameter as the app name and triggers the RPA case
 * import on the import case service. Any unsuccessful result becomes an internal error whose
 * message carries today's date.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.ImportCaseApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RefereeRpaImportCaseJob implements SimpleJob{
	
	private static final Logger log = LoggerFactory.getLogger(RefereeRpaImportCaseJob.class);
	
	@Resource
	private ImportCaseApi importCaseApi;
	

	@Override
	public void execute(ShardingContext shardingContext) {
		
		log.info("RefereeRpaImportCaseJob run....");
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		// Declared with a wildcard type; only isSuccess is read from it.
		DubboResult<?> dubboResult = importCaseApi.rpaImportCase();
		// The date in the message comes from a fresh LocalDate.now call at the time of the check,
		// in ISO form.
		AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, String.format("执行示例公司的RPA导入失败, 当前日期是: %s", LocalDate.now().toString()));
		log.info("RefereeRpaImportCaseJob end....");
	}
	
	

}
