package com.dravivan.odr.document.enums;

/**
 * Same constant names as SMSCodeEnum, in the same order.
 */
public enum MessageCodeEnum {
    USER_NOTIFY_PUBLISH_MEDIATOR, //用户即时发布 给调解员发短信
    MONAD_NOTIFY_PUBLISH_MEDIATOR, //代为分派 申请人给调解员发短信
    AGENT_NOTIFY_PUBLISH_MEDIATOR, //代为分派 代为人给被代为人发短信
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR, //代为诉讼 代为人给被代为人发短信
    ASSISTANT_NOTIFY_PUBLISH_MEDIATOR, //协助代为 法院工作人员给协助人和代为人发短信
}
