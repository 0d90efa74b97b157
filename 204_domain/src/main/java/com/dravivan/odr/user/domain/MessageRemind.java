/*
 * Reminder message whose only own field is a title. Its on-shelf or off-shelf state uses the
 * status from BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** 消息提醒：status "0" 上架，"1" 下架 */
@EqualsAndHashCode(callSuper = false)
@Data
public class MessageRemind extends BaseObject {

    private String messageTitle;
}
