/*
 * Serializable row of a user action log: who acted (id, name, organisation), the client IP and
 * client type, the action's code, name, content and result, and the time it was created.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class UserActionLogListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long userId;

    private String username;

    private String clientIp;

    private String clientType;

    private String actionCode;

    private String actionName;

    private String actionContent;

    private String actionResult;

    private String orgName;

    private Date createTime;
}
