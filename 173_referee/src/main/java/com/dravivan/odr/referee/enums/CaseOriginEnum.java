/*
 * Four case origins, each holding a Chinese display name read via getName.
 */
package com.dravivan.odr.referee.enums;

public enum CaseOriginEnum {

ORG_REGISTER("机构登记"),
PERSONAL("用户申请"),
COURT("法院引调"),
DIRECTIONAL ("定向收案");

private String name;

CaseOriginEnum(String name) {
  this.name = name;
}

public String getName() {
  return name;
}
}
