/*
 * Two dispute usage categories, each holding a Chinese display label returned by getName.
 */
package com.dravivan.odr.panda.common.enums;

public enum DisputeUseTypeEnum {

    COMMON_DEFAULT("通用"),

  CLOUD_LAW("云律"),
  ;

  private String name;

  DisputeUseTypeEnum(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

}
