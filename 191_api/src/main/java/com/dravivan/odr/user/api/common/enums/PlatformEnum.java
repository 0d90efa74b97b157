/*
 * Login platforms; WEB is the only constant.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 登录平台
 */
public enum PlatformEnum {
    WEB
}
