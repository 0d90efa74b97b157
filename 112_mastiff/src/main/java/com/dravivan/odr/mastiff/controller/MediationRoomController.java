/*
 * Exposes POST endpoints under /mastiff/mediationRoom for mediation chat rooms. Each handler
 * delegates to MediationRoomService, except allMessages, which calls MediationChatRoomApi
 * directly. The chat-reading endpoints (historical contacts, search, context, view records, all
 * messages) first overwrite the request's userId with the id from the current JWT context. The
 * room administration endpoints (create, add, delete and update members, reassign mediator, room
 * info, unread check) pass the validated body through unchanged. Every handler wraps the service
 * result, or nothing, in APIResult.success, so failures reach the client only as exceptions thrown
 * below.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.basic.chat.api.MediationChatRoomApi;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddMediationRoomRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomRecordsContextRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomSearchChatRecordsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomViewChatRecordsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomViewHistoricalContactRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateMediationRoomRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRoomViewChatRecordsResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRoomViewHistoricalContactResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.mastiff.service.client.MediationRoomService;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "调解室相关controller", tags = "调解室相关controller")
@RequestMapping("/mastiff/mediationRoom")
public class MediationRoomController {

    /**
     * Room logic used by every endpoint except allMessages.
     */
    @Resource
    private MediationRoomService mediationRoomService;

    /**
     * Chat-store API, used only by allMessages to read messages by room id and user id string.
     */
    @Resource
    private MediationChatRoomApi mediationChatRoomApi;

    @ApiOperation(value = "获取历史联系人", notes = "获取历史联系人", response = MediationRoomViewHistoricalContactResponseDTO.class, responseContainer = "List")
    @RequestMapping(value = "/viewHistoricalContact", method = RequestMethod.POST, produces = "application/json")
    public APIResult viewHistoricalContact(@RequestBody @Valid MediationRoomViewHistoricalContactRequestDTO reqDTO) {
        // Any userId sent in the body is discarded here. If the JWT context holds no numeric id,
        // Long.parseLong throws NumberFormatException and the request fails before it reaches the
        // service.
        reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        List<MediationRoomViewHistoricalContactResponseDTO> result = mediationRoomService.viewHistoricalContact(reqDTO);
        return APIResult.success(result);
    }

    @ApiOperation(value = "搜索聊天记录", notes = "搜索聊天记录", response = MediationRoomViewHistoricalContactResponseDTO.class, responseContainer = "List")
    @RequestMapping(value = "/searchChatRecords", method = RequestMethod.POST, produces = "application/json")
    public APIResult searchChatRecords(@RequestBody @Valid MediationRoomSearchChatRecordsRequestDTO reqDTO) {
        // The search is scoped to the authenticated user, whose id replaces the body's userId the
        // same way as in viewHistoricalContact.
        reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        List<MediationRoomViewHistoricalContactResponseDTO> result = mediationRoomService.searchChatRecords(reqDTO);
        return APIResult.success(result);
    }

    @ApiOperation(value = "获取聊天上下文", notes = "获取聊天上下文", response = MessageResDTO.class, responseContainer = "List")
    @RequestMapping(value = "/searchChatRecords/context", method = RequestMethod.POST, produces = "application/json")
    public APIResult searchChatRecordsContext(@RequestBody @Valid MediationRoomRecordsContextRequestDTO reqDTO) {
        // The context lookup runs as the current user too, and the list holds the service's
        // MessageResponseDTO items.
        reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        List<MessageResponseDTO> result = mediationRoomService.searchChatRecordsContext(reqDTO);
        return APIResult.success(result);
    }

    @ApiOperation(value = "查看聊天记录", notes = "查看聊天记录", response = MediationRoomViewChatRecordsResponseDTO.class)
    @RequestMapping(value = "/viewChatRecords", method = RequestMethod.POST, produces = "application/json")
    public APIResult viewChatRecords(@RequestBody @Valid MediationRoomViewChatRecordsRequestDTO reqDTO) {
        // Unlike the other chat reads, this returns a single response object rather than a list.
        reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        MediationRoomViewChatRecordsResponseDTO result = mediationRoomService.viewChatRecords(reqDTO);
        return APIResult.success(result);
    }

    @RequestMapping(value = "saveMediationRoom", method = RequestMethod.POST)
    @ApiOperation(value = "创建调解室", notes = "创建调解室")
    public APIResult saveMediationRoom(@RequestBody @Valid AddMediationRoomRequestDTO dto) {
        // No user id is injected here, so room creation relies entirely on what the body carries;
        // the service's return value is wrapped as is.
        return APIResult.success(mediationRoomService.saveMediationRoom(dto));
    }

    /**
     * 删除房间中的人员
     *
     * @param dto MediationRoomRequestDTO
     * @return APIResult
     */
    @RequestMapping(value = "deleteRoomUser", method = RequestMethod.POST)
    @ApiOperation(value = "删除调解室成员", notes = "删除调解室成员")
    public APIResult deleteRoomUser(@RequestBody @Valid MediationRoomRequestDTO dto) {
        // The service returns nothing to inspect, so success is reported whenever deleteRoomUser
        // completes without throwing.
        mediationRoomService.deleteRoomUser(dto);
        return APIResult.success();
    }

    /**
     * 添加房间中的人员
     *
     * @param dto MediationRoomRequestDTO
     * @return APIResult
     */
    @RequestMapping(value = "addRoomUser", method = RequestMethod.POST)
    @ApiOperation(value = "添加调解室成员", notes = "添加调解室成员")
    public APIResult addRoomUser(@RequestBody @Valid MediationRoomRequestDTO dto) {
        // Same contract as deleteRoomUser: completion without an exception means success.
        mediationRoomService.addRoomUser(dto);

        return APIResult.success();
    }

    /**
     * 根据案件Id获取房间信息
     *
     * @param dto CommonIdReqDTO
     * @return APIResult
     */
    @RequestMapping(value = "getRoomInfo", method = RequestMethod.POST)
    @ApiOperation(value = "根据案件id获取房间信息", notes = "根据案件id获取房间信息")
    public APIResult getRoomInfo(@RequestBody @Valid CommonIdReqDTO dto) {
        // The id in CommonIdReqDTO is treated as a case id, and the room found for it is returned.
        return APIResult.success(mediationRoomService.getRoomInfo(dto));
    }

    /**
     * 根据房间id获取私聊、群聊人员
     *
     * @param dto MediationRoomUserRequestDTO
     * @return APIResult
     */
    @RequestMapping(value = "getRoomUser", method = RequestMethod.POST)
    @ApiOperation(value = "根据房间id获取私聊，群聊人员", notes = "根据房间id获取私聊，群聊人员")
    public APIResult getRoomUser(@RequestBody @Valid MediationRoomUserRequestDTO dto) {
        // The same MediationRoomUserRequestDTO is used by isExistUnreadMessage, so both look users
        // up by room.
        return APIResult.success(mediationRoomService.getRoomUser(dto));
    }

    @RequestMapping(value = "updateRoomUser", method = RequestMethod.POST)
    @ApiOperation(value = "修改房间成员", notes = "修改房间成员")
    public APIResult updateRoomUser(@RequestBody @Valid UpdateMediationRoomRequestDTO dto) {

        // The whole membership update is delegated, and success follows from no exception being
        // thrown.
        mediationRoomService.updateRoomUser(dto);

        return APIResult.success();
    }

    /**
     * 当重新分配调解员的时候，修改调解室中的调解员
     *
     * @param dto CommonIdReqDTO
     * @return APIResult
     */
    @RequestMapping(value = "updateMediator", method = RequestMethod.POST)
    @ApiOperation(value = "重新分配调解员后修改房间中调解员", notes = "修改房间成员")
    public APIResult updateMediator(@RequestBody @Valid CommonIdReqDTO dto) {

        // Called after a mediator is reassigned, so the room's mediator follows the case; the id
        // identifies the case.
        mediationRoomService.updateMediator(dto);

        return APIResult.success();
    }

    @RequestMapping(value = "isExistUnreadMessage", method = RequestMethod.POST)
    @ApiOperation(value = "是否有未读消息", notes = "是否有未读消息")
    public APIResult isExistUnreadMessage(@RequestBody @Valid MediationRoomUserRequestDTO dto) {
        // The body is not stamped with the JWT user id here, unlike the chat-record endpoints.
        return APIResult.success(mediationRoomService.isExistUnreadMessage(dto));
    }

    @RequestMapping(value = "allMessages", method = RequestMethod.POST)
    @ApiOperation(value = "根据房间号获取所有聊天信息", notes = "根据房间号获取所有聊天信息")
    public APIResult allMessages(@RequestBody @Valid MediationRoomSearchChatRecordsRequestDTO reqDTO) {
        // The userId is set from the token before it is read back on the next line, so the chat
        // API always sees the authenticated user.
        reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));

        // This bypasses MediationRoomService and converts the numeric userId back to a decimal
        // string, e.g. 1024L becomes "1024"; roomId comes from the body unchanged.
        return APIResult.success(mediationChatRoomApi.getMessage(reqDTO.getRoomId(), String.valueOf(reqDTO.getUserId())));
    }

}
