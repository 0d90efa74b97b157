/*
 * Action log row recording who acted (user id, login name, user name), from where (client IP and
 * type, service IP), what was done and with what result, and the organization involved by id and
 * name. orId and courtCode are stored beside these as given.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户行为日志 (user_action_log)
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserActionLog extends BaseObject {

    private Long userId;

    private String loginname;

    private String username;

    private String clientIp;

    private String clientType;

    private String serviceIp;

    private String actionCode;

    private String actionName;

    private String actionContent;

    private String actionResult;

    private Long orId;

    private Integer courtCode;

    private Long orgId;

    private String orgName;
}
