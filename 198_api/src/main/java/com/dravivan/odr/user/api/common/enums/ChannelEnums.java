/*
 * Lists the supported integration channels; each constant carries a fixed description that desc()
 * returns.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 对接渠道枚举类
 * 
 */
public enum ChannelEnums {

  HPFZ("黄埔法治");

  private final String desc;

  private ChannelEnums(final String desc) {
    this.desc = desc;
  }

  public String desc() {
    return this.desc;
  }
}
