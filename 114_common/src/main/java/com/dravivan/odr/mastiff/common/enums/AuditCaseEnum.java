/*
 * Two audit outcomes, passed and not passed, each with a fixed Chinese label returned by getName.
 */
package com.dravivan.odr.mastiff.common.enums;

public enum AuditCaseEnum {
	
	AUDIT_SUCESS("审核通过"),
	AUDIT_FAIL("审核不通过");

    /**
     * 名称
     */
    private String name;

    /**
     * 构造器
     */
    AuditCaseEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    
    
}
