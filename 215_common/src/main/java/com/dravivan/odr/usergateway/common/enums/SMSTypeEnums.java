/*
 * Enumerates the kinds of SMS verification code; each constant carries a fixed Chinese description
 * that desc() returns, and holds no other state.
 */
package com.dravivan.odr.usergateway.common.enums;

/**
 * 短信验证码枚举
 *
 */
public enum SMSTypeEnums {
  SMS_REGISTER_USER_CODE("注册短信"),
  SMS_RESET_PASSWORD_CODE("找回密码"),
  SMS_UPDATE_MAIL_CODE("修改邮箱"),
  SMS_UPDATE_MOBILEPHONE_CODE("更新手机号码"),
  SMS_LOGIN_USER_CODE("通过手机号码登录"),
  PORTAL_APPEAL_SEARCH_SMS_CODE("诉求编号查询验证码短信"),
  ;

  private String desc;

  public String desc() {
    return desc;
  }

  SMSTypeEnums(String desc) {
    this.desc = desc;
  }
}
