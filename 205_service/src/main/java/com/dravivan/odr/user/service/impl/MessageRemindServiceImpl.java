/*
 * Serves message reminders and per-user read state. A message's status says whether it is online,
 * and a row in message_remind_user with message and user ids records that the user has read it.
 * message() loads a message and can require it online, status() writes a partial status change,
 * and readBy() finds or creates a user's read row. online() turns the user's read message ids into
 * an IN or NOT IN filter on an Example, which page() runs under PageHelper or the counters count.
 * Counts and lists therefore always see read state as of the moment the Example is built.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.MessageRemindServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.MessageInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MessageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MessageTotalDTO;
import com.dravivan.odr.user.dao.mapper.MessageRemindMapper;
import com.dravivan.odr.user.dao.mapper.MessageRemindUserMapper;
import com.dravivan.odr.user.domain.MessageRemind;
import com.dravivan.odr.user.domain.MessageRemindUser;
import com.dravivan.odr.user.service.common.PageRows;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Message reminders (message_remind). A message is for every user while it is online (status "0");
 * offline ("1") it shows only in the management list. A message_remind_user row marks it read by
 * that user; a reply reads it and stamps the reply time. Lists are newest first.
 */
@Service
public class MessageRemindServiceImpl implements MessageRemindServiceApi {

    @Resource
    private MessageRemindMapper messageRemindMapper;

    @Resource
    private MessageRemindUserMapper messageRemindUserMapper;

    @Override
    public DubboResult addMessage(MessageInfoDTO messageInfoDTO) {
        AssertUtils.assertHasText(messageInfoDTO.getMessageTitle(), DubboResultCodeEnums.PARAM_ERROR, "消息标题不能为空");
        MessageRemind message = new MessageRemind();
        message.setMessageTitle(messageInfoDTO.getMessageTitle());
        message.setCreateUser(messageInfoDTO.getCreateUser());
        // A new message goes online at once; nothing here stores it offline first.
        message.setStatus(StatusEnum.USED.getCode());
        messageRemindMapper.insert(message);
        return DubboResultBuilder.success(message.getId());
    }

    /** Marks the message (when an id is given) read by userId; answers how many online messages the user has still unread. */
    @Override
    public DubboResult haveRead(MessageListReqDTO req) {
        AssertUtils.assertHasText(req.getUserId(), DubboResultCodeEnums.PARAM_ERROR, "用户不能为空");
        // Without a message id nothing is marked and only the unread count is answered.
        if (req.getId() != null) {
            // Passing true means an offline message cannot be marked read and fails as not
            // existing.
            readBy(message(req.getId(), true), req.getUserId());
        }
        // The count is taken after the marking, so the message just read is no longer counted.
        return DubboResultBuilder.success((long) messageRemindMapper.selectCountByExample(online(req.getUserId(), false)));
    }

    @Override
    public DubboResult updateMessage(MessageInfoDTO messageInfoDTO) {
        // Any existing message can be edited, whether online or offline.
        message(messageInfoDTO.getId(), false);
        MessageRemind change = new MessageRemind();
        change.setId(messageInfoDTO.getId());
        // A blank title becomes null, and the selective update skips null columns, so a blank
        // title leaves the stored title unchanged.
        change.setMessageTitle(StringUtils.trimToNull(messageInfoDTO.getMessageTitle()));
        change.setUpdateUser(messageInfoDTO.getUpdateUser());
        change.setUpdateTime(new Date());
        messageRemindMapper.updateByPrimaryKeySelective(change);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult offlineMessage(MessageListReqDTO messageListReqDTO) {
        // This sets the offline (DELETE) code whatever the current status, so calling it twice is
        // harmless.
        return status(message(messageListReqDTO.getId(), false), StatusEnum.DELETE.getCode(), messageListReqDTO.getUpdateUser());
    }

    /** 上架/下架: an online message goes offline, an offline one online. */
    @Override
    public DubboResult modifyMessageStatus(MessageListReqDTO req) {
        MessageRemind message = message(req.getId(), false);
        // Any status other than the online code counts as offline and is switched to online.
        boolean online = StatusEnum.USED.getCode().equals(message.getStatus());
        return status(message, online ? StatusEnum.DELETE.getCode() : StatusEnum.USED.getCode(), req.getUpdateUser());
    }

    @Override
    public DubboResult<PageInfo<MessageInfoDTO>> listManageMessage(MessageListReqDTO messageListReq) {
        Example example = new Example(MessageRemind.class, false);
        // There is no status filter here, so offline messages are listed too.
        example.setOrderByClause("create_time desc,id desc");
        return page(messageListReq, example);
    }

    @Override
    public DubboResult<PageInfo<MessageInfoDTO>> listMessage(MessageListReqDTO messageListReq) {
        // Passing null for the read flag skips the read-row query and lists every online message.
        return page(messageListReq, online(null, null));
    }

    @Override
    public DubboResult<PageInfo<MessageInfoDTO>> listUnReadMessage(MessageListReqDTO messageListReq) {
        AssertUtils.assertHasText(messageListReq.getUserId(), DubboResultCodeEnums.PARAM_ERROR, "用户不能为空");
        // The user's read ids are excluded; a user with no read rows sees every online message as
        // unread.
        return page(messageListReq, online(messageListReq.getUserId(), false));
    }

    @Override
    public DubboResult<PageInfo<MessageInfoDTO>> listReadMessage(MessageListReqDTO messageListReq) {
        AssertUtils.assertHasText(messageListReq.getUserId(), DubboResultCodeEnums.PARAM_ERROR, "用户不能为空");
        return page(messageListReq, online(messageListReq.getUserId(), true));
    }

    /** The replier (updateUser) reads the online message and the reply time is stamped. */
    @Override
    public DubboResult replyMessage(MessageListReqDTO req) {
        AssertUtils.assertHasText(req.getUpdateUser(), DubboResultCodeEnums.PARAM_ERROR, "用户不能为空");
        // The message must be online. The read row is found or created for the replying user.
        MessageRemindUser read = readBy(message(req.getId(), true), req.getUpdateUser());
        read.setReplyTime(new Date());
        read.setUpdateUser(req.getUpdateUser());
        // Update and reply time are the same instant. Replying again overwrites both.
        read.setUpdateTime(read.getReplyTime());
        messageRemindUserMapper.updateByPrimaryKeySelective(read);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult getMessageDetail(MessageListReqDTO req) {
        // Any existing message can be viewed whatever its status; the DTO carries only id, title
        // and the two user fields.
        return DubboResultBuilder.success(toDTO(message(req.getId(), false)));
    }

    /** The online messages, and how many of them the user has read and not read. */
    @Override
    public DubboResult<MessageTotalDTO> getMessageTotal(MessageListReqDTO req) {
        AssertUtils.assertHasText(req.getUserId(), DubboResultCodeEnums.PARAM_ERROR, "用户不能为空");
        MessageTotalDTO total = new MessageTotalDTO();
        // Three separate queries. For example, with 5 online messages of which the user has read
        // 2, the answer is total 5, readNum 2 and unReadNum 3.
        total.setTotal((long) messageRemindMapper.selectCountByExample(online(null, null)));
        total.setReadNum((long) messageRemindMapper.selectCountByExample(online(req.getUserId(), true)));
        total.setUnReadNum((long) messageRemindMapper.selectCountByExample(online(req.getUserId(), false)));
        return DubboResultBuilder.success(total);
    }

    private MessageRemind message(Long id, boolean onlineOnly) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "消息id不能为空");
        MessageRemind message = messageRemindMapper.selectByPrimaryKey(id);
        // With onlineOnly false, only existence is checked. A missing id and an offline message
        // both give the same "not found" error.
        AssertUtils.assertTrue(message != null && (!onlineOnly || StatusEnum.USED.getCode().equals(message.getStatus())),
                DubboResultCodeEnums.PARAM_ERROR, "消息不存在");
        return message;
    }

    private DubboResult status(MessageRemind message, String status, String updateUser) {
        // A fresh record carrying only id, status, updater and time, so the selective update
        // writes just those columns.
        MessageRemind change = new MessageRemind();
        change.setId(message.getId());
        change.setStatus(status);
        change.setUpdateUser(updateUser);
        change.setUpdateTime(new Date());
        messageRemindMapper.updateByPrimaryKeySelective(change);
        return DubboResultBuilder.success();
    }

    /** The user's read row of the message, added when missing. */
    private MessageRemindUser readBy(MessageRemind message, String userId) {
        MessageRemindUser probe = new MessageRemindUser();
        probe.setMessageId(message.getId());
        probe.setUserId(userId);
        // The probe matches on message id and user id only; the row's status is not part of the
        // match.
        MessageRemindUser read = messageRemindUserMapper.selectOne(probe);
        if (read == null) {
            // The probe becomes the new row, marked with the online code and created by the
            // reader.
            read = probe;
            read.setCreateUser(userId);
            read.setStatus(StatusEnum.USED.getCode());
            messageRemindUserMapper.insert(read);
        }
        return read;
    }

    /** Online messages, newest first; read null = all, else those the user has (not) read. */
    private Example online(String userId, Boolean read) {
        Example example = new Example(MessageRemind.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        if (read != null) {
            Example readRows = new Example(MessageRemindUser.class, false);
            readRows.createCriteria().andEqualTo("userId", userId);
            // All of the user's read rows are taken, whatever their status or the status of their
            // message.
            List<Long> ids = messageRemindUserMapper.selectByExample(readRows).stream().map(MessageRemindUser::getMessageId).collect(Collectors.toList());
            if (read) {
                // Adding -1 keeps the IN list non-empty. A user with no read rows then matches
                // only a message with id -1, so normally none.
                ids.add(-1L);
                criteria.andIn("id", ids);
            } else if (!ids.isEmpty()) {
                criteria.andNotIn("id", ids);
            }
        }
        example.setOrderByClause("create_time desc,id desc");
        return example;
    }

    private DubboResult<PageInfo<MessageInfoDTO>> page(MessageListReqDTO req, Example example) {
        // PageHelper pages the next query on this thread. The caller has already built the
        // Example, including online()'s read-row query, so only selectByExample below is paged.
        PageHelper.startPage(req.getPageIndex(), req.getPageSize());
        // Each row is turned into a DTO with toDTO.
        return DubboResultBuilder.success(PageRows.map(messageRemindMapper.selectByExample(example), MessageRemindServiceImpl::toDTO));
    }

    private static MessageInfoDTO toDTO(MessageRemind message) {
        MessageInfoDTO dto = new MessageInfoDTO();
        dto.setId(message.getId());
        dto.setMessageTitle(message.getMessageTitle());
        dto.setCreateUser(message.getCreateUser());
        dto.setUpdateUser(message.getUpdateUser());
        return dto;
    }
}
