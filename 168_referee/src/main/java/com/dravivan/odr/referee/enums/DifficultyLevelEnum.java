/*
 * Lists four case difficulty levels, from simple to serious, each holding only its Chinese label,
 * which getName returns.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 难度级别
 * @ClassName DifficultyLevelEnum
 */

public enum DifficultyLevelEnum {

    /**
     * 简单
     */
    SIMPLE("简单"),
    /**
     * 一般
     */
    GENERAL("一般"),
    /**
     * 疑难
     */
    DIFFICULT("疑难"),
    /**
     * 重大
     */
    SERIOUS("重大");
    
    private String name;
    
    DifficultyLevelEnum(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }

}
