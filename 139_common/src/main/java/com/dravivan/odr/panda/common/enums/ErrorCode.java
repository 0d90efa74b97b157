/*
 * Result codes for the framework's APIResultCode, with a single constant: illegal parameter, value
 * 1003, along with its description.
 */
package com.dravivan.odr.panda.common.enums;

import com.dravivan.framework.domain.APIResultCode;

/**
 * 服务错误代码
 */
public enum ErrorCode implements APIResultCode {

  ILLEGAL_PARAMETER(1003, "非法参数");

  private int value;
  private String desc;

  ErrorCode(int value, String desc) {
    this.value = value;
    this.desc = desc;
  }

  @Override
  public int value() {
    return value;
  }

  @Override
  public String desc() {
    return desc;
  }
}
