/*
 * Backs the message-reminder screens with four endpoints: a paged message list, message counts,
 * marking messages as handled or read, and clearing messages. Each endpoint passes its body to the
 * injected AppealMessageService and wraps the result, or an empty success, in an APIResult. Only
 * the two endpoints that change messages apply @Valid to their bodies. The list and count bodies
 * reach the service without constraint checks.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealTodoCountRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.MessageListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.MessageRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealMessageResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealMsgCountResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealMessageService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "消息提醒", tags = { "消息提醒" })
@RequestMapping("/appealGateway/appealMessage")
public class AppealMessageController {
    private static final Logger log = LoggerFactory.getLogger(AppealMessageController.class);

    @Resource
    private AppealMessageService appealMessageService;

    /**
     * 消息列表
     */
    @ApiOperation(value = "消息列表", notes = "消息列表", response = AppealMessageResponseDTO.class)
    @RequestMapping(value = "/getMessageList", method = RequestMethod.POST, produces = { "application/json" })
    public APIResult getMessageList(@RequestBody MessageListRequestDTO requestDTO) throws IOException {
        // Paging and filter criteria travel inside the request DTO, and the service's PageInfo is
        // returned without change.
        PageInfo<AppealMessageResponseDTO> result = appealMessageService.queryMessageList(requestDTO);
        return APIResult.success(result);
    }

    /**
     * 获取消息数量
     */
    @ApiOperation(value = "获取消息数量", notes = "获取消息数量", response = AppealMsgCountResponseDTO.class)
    @RequestMapping(value = "/getMessageCount", method = RequestMethod.POST, produces = { "application/json" })
    public APIResult getMessageCount(@RequestBody AppealTodoCountRequestDTO appealTodoCountRequestDTO)
            throws IOException {
        // The counts are computed by the service from the to-do count request, and the result DTO
        // is returned without change.
        AppealMsgCountResponseDTO result = appealMessageService.countMessage(appealTodoCountRequestDTO);
        return APIResult.success(result);
    }

    /**
     * 更新已处理（已读）
     */
    @ApiOperation(value = "更新已处理（已读）", notes = "更新已处理（已读）")
    @RequestMapping(value = "/updateOperateStatus", method = RequestMethod.POST, produces = { "application/json" })
    public APIResult updateOperateStatus(@RequestBody @Valid MessageRequestDTO requestDTO)
            throws IOException {
        // Marking as handled or read changes stored state, so the body is constraint-checked
        // first.
        appealMessageService.updateOperateStatus(requestDTO);
        return APIResult.success();
    }

    /**
     * 清空消息
     */
    @ApiOperation(value = "清空消息", notes = "清空消息")
    @RequestMapping(value = "/removeMessage", method = RequestMethod.POST, produces = { "application/json" })
    public APIResult removeMessage(@RequestBody @Valid MessageRequestDTO requestDTO)
            throws IOException {
    	// Clearing uses the same validated request type as the handled or read update, so both
    	// select messages through the same fields.
    	appealMessageService.removeMessage(requestDTO);
        return APIResult.success();
    }
}
