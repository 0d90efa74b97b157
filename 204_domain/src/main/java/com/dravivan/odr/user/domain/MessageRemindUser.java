/*
 * Read mark linking one message, by id, to one user, by string id. replyTime records when that
 * user replied.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** 用户已读的消息（一行即已读），replyTime 为其回复时间 */
@EqualsAndHashCode(callSuper = false)
@Data
public class MessageRemindUser extends BaseObject {

    private Long messageId;

    private String userId;

    private Date replyTime;
}
