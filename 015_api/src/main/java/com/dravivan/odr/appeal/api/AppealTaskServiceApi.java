package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 诉访件相关定时任务
 */
@RestController
@RequestMapping("/appeal/appealTask")
public interface AppealTaskServiceApi {

	/**
	 * [请求进行诉访件发卡操作]
	 */
	@RequestMapping(value = "sendAppealCard", method = RequestMethod.POST)
	DubboResult sendAppealCard();

}
