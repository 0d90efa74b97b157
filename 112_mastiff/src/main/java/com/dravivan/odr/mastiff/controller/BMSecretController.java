/*
 * Exposes one POST endpoint, marked with Access for the SUPER_ADMIN role, that passes an optional
 * start and end time to the task service's calculateVideoTimeTask. The task runs on a newly
 * created thread, so the HTTP call returns before the work finishes. The caller's success message
 * means only that the job was started.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.basic.chat.api.TaskServiceApi;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "这是一个秘密")
@RequestMapping("/mastiff/secret")
public class BMSecretController {

	private static final Logger log = LoggerFactory.getLogger(BMSecretController.class);

	@Resource
	private TaskServiceApi taskServiceApi;

	@Access(authorities = UserRoleEnum.SUPER_ADMIN)
	@ApiOperation(value = "处理视频一块的老数据，主要是为了计算时长")
	@PostMapping(value = "/handleOldData")
	public APIResult saveCaseDraft(
			@RequestParam(value = "startTime", required = false) String startTime,
			@RequestParam(value = "endTime", required = false) String endTime
	) {

		// runs in the background so the request returns immediately
		new Thread(() -> {
			try {
				// Both times may be null because the parameters are optional, and they are passed
				// on unchanged.
				taskServiceApi.calculateVideoTimeTask(startTime, endTime);
			}catch (Exception e){
				// Nothing else observes this thread, so any failure is only logged here and never
				// reaches the caller.
				log.info("执行出现错误.....:{}",e);
			}
		}).start();


		// This is reached right after start(), whatever the task later does.
		return APIResult.success("已经通知程序处理，请稍后.......");
	}
}
