/*
 * Carries one record of a logged-in user's action: who acted, from which client and server IP, the
 * action's code, parameters, name, content and result, and the user's organization. Lombok
 * generates the accessors, equals, hashCode and toString, plus a builder for creating instances.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

/**
 * 登录用户操作插入日志表
 */
@Builder
@Data
public class UserActionLogInsertReqDTO implements Serializable {

    /**
     * Deserialization only accepts streams written with this same value, so changing it breaks
     * reading previously serialized instances.
     */
    private static final long serialVersionUID = 7482397079501978113L;

    /**
     * 操作用户ID
     */
    private Long userId;

    /**
     * 登录名
     */
    private String loginname;

    /**
     * 用户名
     */
    private String username;

    /**
     * 设备IP
     */
    private String clientIp;

    /**
     * 设备类型
     */
    private String clientType;

    /**
     * 服务ip
     */
    private String serviceIp;

    /**
     * 操作编码
     */
    private String actionCode;

    /**
     * 操作参数
     */
    private String actionParams;

    /**
     * 操作名称
     */
    private String actionName;

    /**
     * 操作内容
     */
    private String actionContent;

    /**
     * 操作结果
     */
    private String actionResult;

    /**
     * 用户所属机构id
     */
    private Long orgId;

    /**
     * 用户所属机构名称
     */
    private String orgName;

}
