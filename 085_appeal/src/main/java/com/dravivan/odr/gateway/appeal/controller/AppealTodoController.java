/*
 * Serves the workbench to-do total: one POST endpoint takes an AppealTodoCountRequestDTO body,
 * passes it to AppealHeaderService.getAppealTodoCount and returns the count DTO in
 * APIResult.success.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealTodoCountRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealTodoCountResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealHeaderService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: AppealTodoController
 * @Description: 工作台待办
 */

@RestController
@Api(value = "工作台待办", tags = { "工作台待办" })
@RequestMapping("/appealGateway/appealTodo")
public class AppealTodoController{

    private static final Logger log = LoggerFactory.getLogger(AppealTodoController.class);

    // This is the only collaborator; the controller keeps no state and does no counting itself.
    @Autowired
    private AppealHeaderService appealHeaderService;

    /**
     * 获取待办总数
     */
    @ApiOperation(value = "获取待办总数", notes = "获取待办总数",response = AppealTodoCountResponseDTO.class )
    @RequestMapping(value = "/getTodoCount",method = RequestMethod.POST,produces = "application/json")
    public APIResult getTodoCount(@RequestBody AppealTodoCountRequestDTO dto) throws IOException {
        // The body is not annotated @Valid, so the DTO goes to the service exactly as bound, and
        // any filtering or counting is the service's work. A failure there propagates out of this
        // method.
        AppealTodoCountResponseDTO responseDTO = appealHeaderService.getAppealTodoCount(dto);
        return APIResult.success(responseDTO);
    }
}
