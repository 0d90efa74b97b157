/*
 * Notice with title and content, an Integer draft flag and a string audience type, plus the common
 * columns of BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户通知（type 为接收人范围 NoticTypeEnum，draft 为 1 时是草稿）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserNotice extends BaseObject {

    private String title;

    private String content;

    private Integer draft;

    private String type;
}
