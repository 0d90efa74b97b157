/*
 * Carries one user action log entry as a serializable bean whose getters and setters Lombok's
 * @Data generates. It records who acted, from which client and server IP, on which object, and
 * with what result.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 用户日志
 */
@Data
public class UserActionLogDTO implements Serializable {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户登录名称
     */
    private String loginname;

    /**
     * 用户名称
     */
    private String username;

    /**
     * 用户ip
     */
    private String clientIp;

    /**
     * 客户端类型
     */
    private String clientType;

    /**
     * 服务ip
     */
    private String serviceIp;

    /**
     * 操作对象编号
     */
    private String actionCode;

    /**
     * 操作对象标题
     */
    private String actionName;

    /**
     * 操作记录内容
     */
    private String actionContent;

    /**
     * 操作结果
     */
    private String actionResult;

    /**
     * 调解组织id
     */
    private Long orId;

    /**
     * 法院编号
     */
    private Integer courtCode;

    /**
     * Organization id, held separately from orId; nothing in this class keeps the two in step.
     */
    private Long orgId;

    private String orgName;
}
