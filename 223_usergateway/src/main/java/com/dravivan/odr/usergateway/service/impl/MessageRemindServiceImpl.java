/*
 * Forwards every message reminder operation to the remote message API. Each reply is unwrapped
 * through data(), which asserts success with ILLEGAL_PARAMETER and the remote message before
 * returning the payload. Write operations discard the payload, and most reads return it unchanged.
 * haveRead converts its untyped payload into a Long, and getMessageDetail passes its payload on
 * untyped.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.MessageRemindServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.MessageInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MessageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MessageTotalDTO;
import com.dravivan.odr.usergateway.service.MessageRemindService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 消息提醒：转调用户服务的消息提醒接口
 */
@Service
public class MessageRemindServiceImpl implements MessageRemindService {

    @Resource
    private MessageRemindServiceApi messageRemindServiceApi;

    /**
     * A failed result trips the assertion with the remote message. A successful one yields its
     * data, which may be null.
     */
    private static <T> T data(DubboResult<T> result) {
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public void addMessage(MessageInfoDTO messageInfoDTO) {
        data(messageRemindServiceApi.addMessage(messageInfoDTO));
    }

    @Override
    public void updateMessage(MessageInfoDTO messageInfoDTO) {
        data(messageRemindServiceApi.updateMessage(messageInfoDTO));
    }

    @Override
    public void modifyMessageStatus(MessageListReqDTO messageListReqDTO) {
        data(messageRemindServiceApi.modifyMessageStatus(messageListReqDTO));
    }

    @Override
    public PageInfo<MessageInfoDTO> listManageMessage(MessageListReqDTO messageListReqDTO) {
        return data(messageRemindServiceApi.listManageMessage(messageListReqDTO));
    }

    @Override
    public PageInfo<MessageInfoDTO> listMessage(MessageListReqDTO messageListReqDTO) {
        return data(messageRemindServiceApi.listMessage(messageListReqDTO));
    }

    @Override
    public void replyMessage(MessageListReqDTO messageReplyDTO) {
        data(messageRemindServiceApi.replyMessage(messageReplyDTO));
    }

    @Override
    public Long haveRead(MessageListReqDTO messageListReqDTO) {
        // The payload is held as Object so that whatever numeric type the remote side sends can be
        // converted below.
        Object count = data(messageRemindServiceApi.haveRead(messageListReqDTO));
        // Null counts as zero, and a Number is widened: an Integer 3 becomes 3L. A payload that is
        // not a Number throws ClassCastException.
        return count == null ? 0L : ((Number) count).longValue();
    }

    /**
     * The detail payload is passed on untyped, so its shape is whatever the remote API returns.
     */
    @Override
    public Object getMessageDetail(MessageListReqDTO messageListReqDTO) {
        return data(messageRemindServiceApi.getMessageDetail(messageListReqDTO));
    }

    @Override
    public MessageTotalDTO getMessageTotal(MessageListReqDTO messageListReqDTO) {
        return data(messageRemindServiceApi.getMessageTotal(messageListReqDTO));
    }

    @Override
    public PageInfo<MessageInfoDTO> listUnReadMessage(MessageListReqDTO messageListReqDTO) {
        return data(messageRemindServiceApi.listUnReadMessage(messageListReqDTO));
    }

    @Override
    public PageInfo<MessageInfoDTO> listReadMessage(MessageListReqDTO messageListReqDTO) {
        return data(messageRemindServiceApi.listReadMessage(messageListReqDTO));
    }
}
