/*
 * Marks self-registration versus platform registration; unlike its sibling enums, the label is
 * read through getKey.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum RegisterOriginEnum {


  REGISTER_SELF("用户注册"),

  REGISTER_PLATFORM("平台注册");

  RegisterOriginEnum(String key) {
    this.key = key;
  }

  private final String key;

  public String getKey() {
    return key;
  }
}
