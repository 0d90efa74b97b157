package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.request.ZhxfImportDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 纠纷分配接口
 *
 */
@RestController
@RequestMapping(value = "/appeal/appealAssign")
public interface AppealAssignServiceApi {
	
	/**
	 * 第三方平台类型是否要开启分配
	 */
	@RequestMapping(value = "isAssignByPlatformType", method = RequestMethod.POST)
	public DubboResult<Boolean> isAssignByPlatformType(@RequestParam(value ="thirdPlatformType") String thirdPlatformType);

	/**
	 * 请求类型是否要开启分配
	 */
	@RequestMapping(value = "isAssignByAppealType", method = RequestMethod.POST)
	public DubboResult<Boolean> isAssignByAppealType(@RequestParam(value ="appealType") String appealType);
	
	/**
	 * 只执行一次
	 * ZhxfService类中初始化数据
	 */
	@RequestMapping(value = "/zhxfInit", method = RequestMethod.POST, produces = "application/json")
	DubboResult zhxfInit();

	/**
	 * ZhxfService类中数据导入
	 */
	@RequestMapping(value = "/zhxfDataImport", method = RequestMethod.POST, produces = "application/json")
	DubboResult zhxfDataImport(@RequestBody ZhxfImportDTO zhxfImportDTO);

	/**
	 * 加急工单，添加附件
	 * @return com.dravivan.framework.domain.DubboResult
	 */
	@RequestMapping(value = "/tAttachmentInit", method = RequestMethod.POST, produces = "application/json")
	DubboResult tAttachmentInit();

}
