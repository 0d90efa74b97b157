/*
 * Holds one login session: the user id as a string, client type, logout time and online duration.
 * Equals and hashCode compare only these four fields, not those of BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 用户登录日志对象
 *
 */
@Data
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class UserLoginLog extends BaseObject {

    private static final long serialVersionUID = 1482124675111508529L;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 登录类型
     */
    private String clientType;

    /**
     * 登出时间
     */
    private Date logoutTime;

    /**
     * 在线时长
     */
    private Long onlineDuration;

    /**
     * Only the user id is set. Logout time and duration stay null until set through setters.
     */
    public UserLoginLog(String userId) {

        this.userId = userId;
    }
}
