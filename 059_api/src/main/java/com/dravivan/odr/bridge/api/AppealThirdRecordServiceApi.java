/*
 * Declares a Spring MVC contract under /bridge/appealThirdRecord. Its single POST operation takes
 * an appeal id and a business type as request parameters and answers with a DubboResult wrapping a
 * Boolean.
 */
package com.dravivan.odr.bridge.api;

import com.dravivan.framework.domain.DubboResult;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bridge/appealThirdRecord")
public interface AppealThirdRecordServiceApi {

	/**
	 * <p>
	 * 根据业务查询对应的第三方记录是否存在
	 * <p>
	 * 
	 * @param appealId
	 * @param bizType
	 * @return
	 */
	@RequestMapping(value = "/hasSuccessRecordByBiz", method = RequestMethod.POST, produces = "application/json")
	DubboResult<Boolean> hasSuccessRecordByBiz(@RequestParam("appealId") Long appealId,
			@RequestParam("bizType") String bizType);

}
