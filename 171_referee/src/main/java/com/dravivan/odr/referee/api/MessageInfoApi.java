package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.MessageInfoAddDTO;
import com.dravivan.odr.referee.dto.requestdto.MessageInfoListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MessageInfoOperateReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MessageInfoResDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * @Description:消息阅读
 */
@Valid
public interface MessageInfoApi {

    /**
     * 获取消息未读数量
     *
     * @param userId
     * @return:Integer
     */
    DubboResult<Integer> countUnread(Long userId);
    /**
     * 获取未读消息列表
     *
     * @param userId
     * @return:PageInfo<MessageInfoResDTO>
     */
    DubboResult<PageInfo<MessageInfoResDTO>> getUnreadTop50(Long userId);
    /**
     * 批量删除消息
     *
     * @param ids
     * @param userId
     * @return:boolean
     */
    DubboResult<Boolean> delete(List<Long> ids, Long userId);
    /**
     * 批量设置成已读
     *
     * @param userId
     * @return:boolean
     */
    DubboResult<Boolean> allRead(Long userId);

    /**
     * 单个消息设置成已读
     *
     * @param messageId
     * @param userId
     * @return:boolean
     */
    DubboResult<Boolean> read(Long messageId, Long userId);
    /**
     * @Description:数据列数封装
     * @param messageInfoListReqDTO
     * @return:PageInfo<MessageInfoResDTO>
     */
    DubboResult<PageInfo<MessageInfoResDTO>> list(MessageInfoListReqDTO messageInfoListReqDTO);
    /**
     * @Description:插入数据
     * @param messageInfoAddDTO
     */
    DubboResult<Long> insertMessageInfo(MessageInfoAddDTO messageInfoAddDTO);
    /**
     * @Description:自定义模板消息发送到个人
     * @param messageInfoAddDTO
     */
    public DubboResult<Long> insertMessageInfo4diyContext(MessageInfoAddDTO messageInfoAddDTO);
    /**
     * @Description:插入批量消息
     * @param messageInfoOperateReqDTO
     */
    DubboResult operateMessageInfo(MessageInfoOperateReqDTO messageInfoOperateReqDTO);

    /**
     * 公众用户获取是否有未读消息
     * @param userId
     */
    DubboResult<Boolean> getNotReadMessage(Long userId);

    /**
     * 公众用户点击跳转url 设置消息为已读
     * @param messageId
     */
    DubboResult operateMessageRead(Long messageId);
}
