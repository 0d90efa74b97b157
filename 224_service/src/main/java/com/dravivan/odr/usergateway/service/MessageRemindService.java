package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.requestdto.MessageInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MessageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MessageTotalDTO;
import com.github.pagehelper.PageInfo;

/**
 * Message reminders. Paged results use the pagehelper PageInfo. replyMessage takes
 * MessageListReqDTO, not MessageInfoDTO. haveRead returns a Long and getMessageDetail returns
 * Object, so callers must know the concrete types the implementation returns before casting or
 * counting.
 */
public interface MessageRemindService {

    /**
     * 新增消息
     *
     * @param messageInfoDTO message
     */
    void addMessage(MessageInfoDTO messageInfoDTO);

    /**
     * 修改消息
     *
     * @param messageInfoDTO message
     */
    void updateMessage(MessageInfoDTO messageInfoDTO);

    /**
     * 上架/下架消息
     *
     * @param messageListReqDTO message
     */
    void modifyMessageStatus(MessageListReqDTO messageListReqDTO);

    /**
     * 消息的管理列表
     *
     * @param messageListReqDTO message
     * @return PageInfo<MessageInfoDTO>
     */
    PageInfo<MessageInfoDTO> listManageMessage(MessageListReqDTO messageListReqDTO);

    /**
     * 消息的列表
     *
     * @param messageListReqDTO message
     * @return PageInfo<MessageInfoDTO>
     */
    PageInfo<MessageInfoDTO> listMessage(MessageListReqDTO messageListReqDTO);
    /**
     * 回复消息
     *
     * @param messageReplyDTO message
     */
    void replyMessage(MessageListReqDTO messageReplyDTO);
    /**
     * 标记消息为已读
     *
     * @param messageListReqDTO message
     */
    Long haveRead(MessageListReqDTO messageListReqDTO);
    /**
     * 消息的内容
     *
     * @param messageListReqDTO message
     */
    Object getMessageDetail(MessageListReqDTO messageListReqDTO);

    /**
     * 各类未读消息的总数
     *
     * @param messageListReqDTO message
     */
    MessageTotalDTO getMessageTotal(MessageListReqDTO messageListReqDTO);

    /**
     * 未读信息列表
     *
     * @param messageListReqDTO message
     */
    PageInfo<MessageInfoDTO> listUnReadMessage(MessageListReqDTO messageListReqDTO);

    /**
     * 已读信息列表
     *
     * @param messageListReqDTO message
     */
    PageInfo<MessageInfoDTO> listReadMessage(MessageListReqDTO messageListReqDTO);

}
