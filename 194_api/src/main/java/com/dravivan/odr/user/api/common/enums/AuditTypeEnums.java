/*
 * Audit states, each pairing a string code from "0" to "3" with a Chinese label; codes are
 * strings, so compare them with equals.
 */
package com.dravivan.odr.user.api.common.enums;

public enum AuditTypeEnums {

    WAIT_AUDIT("0","未审核"),
    PASS("1","审核通过"),
    NO_PASS("2","审核未通过"),
    SYSTEM_PASS("3","系统自动审核通过");
    
    private String code;
    
    private String name;


    AuditTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }
    
    public String getCode() {
        return code;
    }
    
    public String getName() {
        return name;
    }
}
