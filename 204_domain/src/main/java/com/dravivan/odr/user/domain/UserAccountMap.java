/*
 * Third-party account bound to a platform user, kept as account and password strings together with
 * the platform and its type.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户绑定的第三方平台账号
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserAccountMap extends BaseObject {

    private Long userId;

    private String account;

    private String password;

    private String thirdPlatform;

    private String thirdPlatformType;
}
