/*
 * Exposes REST endpoints under /userGateway/log that delegate to ActionLogService: a paged search
 * of action logs, an export written straight to the HTTP response, and an insert of a log entry
 * sent by the frontend. searchUserActionLog is also in BrowseLogsAspect's pointcut, so calling it
 * can itself produce an action log row.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.ExportUserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserActionLogCommonReqDTO;
import com.dravivan.odr.usergateway.service.ActionLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
* @Description: 日志记录
*/
@RestController
@Api(value = "用户", tags = { "用户" })
@RequestMapping(value = "/userGateway/log")
public class ActionLogController {

   private static final Logger log = LoggerFactory.getLogger(ActionLogController.class);


   @Resource
   private ActionLogService actionLogService;

   // Passes the request body unchanged to the service and wraps the returned page in a success
   // result.
   @ApiOperation(value = "日志记录查询", notes = "日志记录查询")
   @RequestMapping(value = "/searchUserActionLog", method = RequestMethod.POST)
   public APIResult searchUserActionLog(@RequestBody UserActionLogReqDTO reqDto) {

       /** 1。调用服务层，返回结果 */
       PageInfo<UserActionLogResDTO> pageInfo = actionLogService.searchActionLog(reqDto);

       return APIResult.success(pageInfo);
   }
   
   // Returns nothing; the service writes the export output directly into the response.
   @RequestMapping(value = "exportActionLog", method = RequestMethod.POST)
	@ApiOperation(value = "导出能力评估数据", notes = "导出能力评估数据")
	public void exportActionLog(@RequestBody ExportUserActionLogReqDTO dto, HttpServletResponse response){
		actionLogService.exportActionLog(dto,response);
	}
   
   @ApiOperation(value = "日志记录前端调用", notes = "日志记录前端调用")
   @RequestMapping(value = "/userActionLog", method = RequestMethod.POST)
   public APIResult userActionLog(@RequestBody UserActionLogCommonReqDTO reqDto,HttpServletRequest request) {

	   actionLogService.insertCommonActionLog(reqDto,request);

       // Replies with a fixed success message once the service call returns; any exception from
       // the insert propagates instead.
       return APIResult.success("插入成功");
   }

}
