package com.dravivan.odr.document.enums;

/**
 * Names and order match MessageCodeEnum, so the ordinals coincide too.
 */
public enum SMSCodeEnum {
	USER_NOTIFY_PUBLISH_MEDIATOR, //用户即时发布
	MONAD_NOTIFY_PUBLISH_MEDIATOR, //代为分派 申请人
	AGENT_NOTIFY_PUBLISH_MEDIATOR, //代为分派 代为人
	AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR, //代为诉讼 被代为人通知
	ASSISTANT_NOTIFY_PUBLISH_MEDIATOR, //协助代为
}
