/*
 * Lombok generates getters, setters, toString and equals/hashCode. Because callSuper is false, two
 * requests whose own fields match count as equal even when their BaseObject fields differ.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 协助执行：发起人（createUser）请接收人协助执行某案；handleStatus为0待处理，1已处理；status为1已删除
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class AssistEnforcement extends BaseObject {

    private String createUserName;

    private String caseNo;

    private String content;

    private String receiveUser;

    private String receiveUserName;

    private String handleStatus;

    private String feedback;
}
