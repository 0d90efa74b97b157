/*
 * Lets the logged-in user list, count, mark handled and delete appeal messages, by calling
 * AppealMessageServiceApi. A message's object is either the user itself or the user's
 * organization, chosen by the objectType value "ORG". The user id always comes from the JWT
 * context, never from the request. Mark-handled and delete first run assertOwnMessages, which
 * compares the given ids with the messages listed for the user and, if needed, for the user's
 * organization.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.request.MessageCountReqDTO;
import com.dravivan.odr.appeal.api.dto.request.MessageListReqDTO;
import com.dravivan.odr.appeal.api.dto.request.MessageOprStatusUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.request.MessageStatusUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealMessageResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealMsgCountResDTO;
import com.dravivan.odr.appeal.api.enums.ObjectTypeEnum;
import com.dravivan.odr.appeal.api.enums.OperateStatusEnum;
import com.dravivan.odr.appeal.api.enums.StatusEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealTodoCountRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.MessageListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.MessageRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealMessageResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealMsgCountResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealMessageService;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.odr.appeal.api.AppealMessageServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class AppealMessageServiceImpl implements AppealMessageService {

    private static final Logger log = LoggerFactory.getLogger(AppealMessageServiceImpl.class);

    @Resource
    AppealMessageServiceApi appealMessageServiceApi;

    @Resource
    private UserDubboService userDubboService;

    /**
     * 消息列表
     */
    @Override
    public PageInfo<AppealMessageResponseDTO> queryMessageList(MessageListRequestDTO requestDTO) {

        MessageListReqDTO reqDTO = new MessageListReqDTO();
        // Same-named properties are copied first. objectId is then overwritten below from the
        // login, so any objectId the caller sent is replaced.
        BeanUtils.copyProperties(requestDTO, reqDTO);

        // The current user id is read as a string from the JWT context. Long.parseLong throws
        // NumberFormatException if it is not numeric.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());

        // Only the exact name ORG selects the user's organization id. Any other objectType,
        // including null, makes the user's own id the object.
        if (ObjectTypeEnum.ORG.name().equals(requestDTO.getObjectType())) {
            OrganizationResDTO orgResDTO = userDubboService.getOrganizationByUserId(userId);
            reqDTO.setObjectId(orgResDTO.getId());
        } else {
            reqDTO.setObjectId(userId);
        }

        DubboResult<PageInfo<AppealMessageResDTO>> result = appealMessageServiceApi.queryAppealMessage(reqDTO);
        // If the data payload is null, AssertUtils stops the call with RESULT_EMPTY before the
        // mapping below runs.
        AssertUtils.assertNotNull(result.getData(), APIResultCodeEnums.RESULT_EMPTY, "查询消息列表失败");

        PageInfo<AppealMessageResDTO> pageRes = result.getData();
        // Each backend item is copied by matching property names into a gateway response object,
        // keeping the page's order.
        List<AppealMessageResponseDTO> responseDTOList = pageRes.getList().stream().map(resDTO -> {
            AppealMessageResponseDTO responseDTO = new AppealMessageResponseDTO();
            BeanUtils.copyProperties(resDTO, responseDTO);
            return responseDTO;
        }).collect(Collectors.toList());

        // The page is rebuilt around the mapped list, carrying over total rows, page index and
        // page size from the backend page.
        return new PageInfo<>(responseDTOList, pageRes.getTotalRows(), pageRes.getPageIndex(), pageRes.getPageSize());
    }

    /**
     * 计数
     */
    @Override
    public AppealMsgCountResponseDTO countMessage(AppealTodoCountRequestDTO requestDTO) {

        MessageCountReqDTO reqDTO = new MessageCountReqDTO();

        // objectType is passed on as given, while objectId is resolved from the login by the same
        // ORG rule as the list query.
        reqDTO.setObjectType(requestDTO.getObjectType());

        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());

        if (ObjectTypeEnum.ORG.name().equals(requestDTO.getObjectType())) {
            OrganizationResDTO orgResDTO = userDubboService.getOrganizationByUserId(userId);
            reqDTO.setObjectId(orgResDTO.getId());
        } else {
            reqDTO.setObjectId(userId);
        }

        AppealMsgCountResDTO resDTO = appealMessageServiceApi.countEveryType(reqDTO).getData();

        // A null count result is rejected with RESULT_EMPTY instead of returning an empty
        // response.
        AssertUtils.assertNotNull(resDTO, APIResultCodeEnums.RESULT_EMPTY, "消息数量查询结果为空");

        AppealMsgCountResponseDTO responseDTO = new AppealMsgCountResponseDTO();
        BeanUtils.copyProperties(resDTO, responseDTO);
        return responseDTO;
    }

    /**
     * 消息已处理
     */
    @Override
    public void updateOperateStatus(MessageRequestDTO requestDTO) {

        MessageOprStatusUpdateReqDTO reqDTO = new MessageOprStatusUpdateReqDTO();

        // Ownership is checked before any update is sent, so a single id not owned by the user
        // rejects the whole batch.
        assertOwnMessages(requestDTO.getIds());
        reqDTO.setIds(requestDTO.getIds());
        reqDTO.setOperateStatus(OperateStatusEnum.HANDLED.name());
        appealMessageServiceApi.updateOperateStatus(reqDTO);
    }

    /**
     * 消息删除
     */
    @Override
    public void removeMessage(MessageRequestDTO requestDTO) {

        MessageStatusUpdateReqDTO reqDTO = new MessageStatusUpdateReqDTO();

        assertOwnMessages(requestDTO.getIds());
        reqDTO.setIds(requestDTO.getIds());
        // Deletion sets the status to DELETE through updateStatus rather than calling a separate
        // delete endpoint.
        reqDTO.setStatus(StatusEnum.DELETE.getCode());
        appealMessageServiceApi.updateStatus(reqDTO);
    }

    /**
     * 消息须是当前用户或其机构的消息（消息列表所列的消息）
     */
    private void assertOwnMessages(List<Long> ids) {
        // With a null id list the check is skipped entirely and the update goes ahead with null
        // ids.
        if (ids == null) {
            return;
        }
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        // The user's own messages are checked first, and the organization lookup runs only if they
        // do not cover every id. Example: for ids [5, 9], if the user owns only 5, the
        // organization's messages are added. The check passes if 9 is among them; otherwise it
        // fails with ACCESS_DENIED. An empty id list passes at once, because containsAll of an
        // empty list is true.
        List<Long> ownIds = new ArrayList<>(messageIds(ObjectTypeEnum.USER, userId));
        if (!ownIds.containsAll(ids)) {
            ownIds.addAll(messageIds(ObjectTypeEnum.ORG, userDubboService.getOrganizationByUserId(userId).getId()));
        }
        AssertUtils.assertTrue(ownIds.containsAll(ids), APIResultCodeEnums.ACCESS_DENIED, "只能处理本人或本机构的消息");
    }

    /**
     * This collects the ids of the messages the list query returns for one object type and id,
     * rejecting a null payload with RESULT_EMPTY.
     */
    private List<Long> messageIds(ObjectTypeEnum objectType, Long objectId) {
        MessageListReqDTO reqDTO = new MessageListReqDTO();
        reqDTO.setObjectType(objectType.name());
        reqDTO.setObjectId(objectId);
        // Only this single page is read, so ownership is judged against the ids that fit within
        // this page size.
        reqDTO.setPageSize(999999999);
        DubboResult<PageInfo<AppealMessageResDTO>> result = appealMessageServiceApi.queryAppealMessage(reqDTO);
        AssertUtils.assertNotNull(result.getData(), APIResultCodeEnums.RESULT_EMPTY, "查询消息列表失败");
        return result.getData().getList().stream().map(AppealMessageResDTO::getId).collect(Collectors.toList());
    }
}
