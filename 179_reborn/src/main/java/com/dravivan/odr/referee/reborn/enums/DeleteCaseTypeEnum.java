/*
 * Reasons for deleting a case (duplicate, test or other), each stored with a Chinese display
 * label.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum DeleteCaseTypeEnum {

    REPEATE("重复"),
    TEST("测试"),
    OTHER("其他"),
    
    ;

    private final String name;

    DeleteCaseTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
