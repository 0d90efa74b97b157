/*
 * Lists general mediation states with codes 0 to 3 plus 99 for in progress, each with a label.
 * Unlike the industry variant, it has no lookup by code.
 */
package com.dravivan.odr.referee.enums.zaltanex;

public enum ZaltanexMediationStateEnum {

  SUCCESS(0,"调解成功"),
  
  FAIL(1,"调解失败"),
  
  ACCORD(2,"当事人和解"),
  
  OTHER(3,"其他"),
  
  MEDIATING(99,"调解中");

  private Integer code;

  private String role;

    ZaltanexMediationStateEnum(Integer code, String role) {
        this.code = code;
        this.role = role;
    }

    public Integer getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

}
