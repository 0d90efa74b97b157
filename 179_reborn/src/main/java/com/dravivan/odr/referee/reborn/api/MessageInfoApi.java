/*
 * Declares a per-user message inbox: counting unread messages, fetching unread or filtered pages,
 * marking messages read, deleting them and inserting new ones.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.MessageInfoAddDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MessageInfoListReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MessageInfoResDTO;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface MessageInfoApi {



    /**
     *  未读消息数
     * @param userId
     * @return
     */
    DubboResult<Integer> countUnread(Long userId);

    /**
     * Returns a PageInfo rather than a plain list, so callers read the entries from the page.
     */
    DubboResult<PageInfo<MessageInfoResDTO>> getUnreadTop50(Long userId);

    /**
     * Takes the user id alongside the id list.
     */
    DubboResult<Boolean> delete(List<Long> ids, Long userId);

    DubboResult<Boolean> allRead(Long userId);

    /**
     * Takes a single Long even though the parameter is named ids.
     */
    DubboResult<Boolean> read(Long ids, Long userId);

    DubboResult<PageInfo<MessageInfoResDTO>> list(MessageInfoListReqDTO dto);

    /**
     * Returns void, unlike every other method here, so the caller gets no result or status back.
     */
    void insertMessageInfo(MessageInfoAddDTO messageInfoAddDTO);
}
