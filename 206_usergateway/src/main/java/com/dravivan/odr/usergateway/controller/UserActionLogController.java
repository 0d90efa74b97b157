/*
 * Serves one POST endpoint, /userGateway/userActionLog/getUserActionLogList. It passes the filter
 * DTO to UserActionLogService.queryActionLogList and returns the resulting page of action-log
 * entries wrapped in APIResult.success.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserActionLogListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserActionLogListResponseDTO;
import com.dravivan.odr.usergateway.service.UserActionLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "操作日志", tags = "操作日志")
@RequestMapping(value = "/userGateway/userActionLog")
public class UserActionLogController {

    private static final Logger log = LoggerFactory.getLogger(UserActionLogController.class);

    @Resource
    private UserActionLogService userActionLogService;

    @ApiOperation(value = "获取操作日志列表", notes = "获取操作日志列表", response = UserActionLogListResponseDTO.class)
    @RequestMapping(value = "/getUserActionLogList", method = RequestMethod.POST, produces = "application/json")
    public APIResult getUserActionLogList(@RequestBody UserActionLogListRequestDTO requestDTO) {
        PageInfo<UserActionLogListResponseDTO> pageInfo = userActionLogService.queryActionLogList(requestDTO);
        // The PageInfo goes back unchanged inside the success wrapper; an exception from the
        // service propagates instead of becoming an error APIResult.
        return APIResult.success(pageInfo);
    }

}
