package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.MessageInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MessageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MessageTotalDTO;
import com.github.pagehelper.PageInfo;

/**
 * 描述: 消息及提醒
 */
public interface MessageRemindServiceApi {

    /**
     *  新增消息
     * @param messageInfoDTO
     * @return
     */
    DubboResult addMessage(MessageInfoDTO messageInfoDTO);

    /**
     * 消息已读
     * @param req
     * @return
     */
    DubboResult haveRead(MessageListReqDTO req);

    /**
     * 消息修改
     * @param messageInfoDTO
     * @return
     */
    DubboResult updateMessage(MessageInfoDTO messageInfoDTO);

    /**
     * 下线
     * @return
     */
    DubboResult offlineMessage(MessageListReqDTO messageListReqDTO);

    /**
     * 消息状态修改
     * @param req
     * @return
     */
    DubboResult modifyMessageStatus(MessageListReqDTO req);

    /**
     * 获取消息列表分页 | 管理后台
     * @param messageListReq
     * @return
     */
    DubboResult<PageInfo<MessageInfoDTO>> listManageMessage(MessageListReqDTO messageListReq);

    /**
     * 获取消息列表分页
     * @param messageListReq
     * @return
     */
    DubboResult<PageInfo<MessageInfoDTO>> listMessage(MessageListReqDTO messageListReq);

    /**
     * 获取未读消息列表分页
     * @param messageListReq
     * @return
     */
    DubboResult<PageInfo<MessageInfoDTO>> listUnReadMessage(MessageListReqDTO messageListReq);

    /**
     * 获取已读消息列表分页
     * @param messageListReq
     * @return
     */
    DubboResult<PageInfo<MessageInfoDTO>> listReadMessage(MessageListReqDTO messageListReq);

    /**
     * 新增留言
     * @return
     */
    DubboResult replyMessage(MessageListReqDTO req);

    /**
     * 获取消息详情
     * @return
     */
    DubboResult getMessageDetail(MessageListReqDTO req);

    /**
     * 获取消息数量
     * @return
     */
    DubboResult<MessageTotalDTO> getMessageTotal(MessageListReqDTO req);

}
