/*
 * Lists three meeting states, each carrying a Chinese display label returned by getName.
 */
package com.dravivan.odr.mastiff.common.enums;

public enum CaseMeetingStatusEnum {

    NOT_END("未结束"),

    UNDERWAY("进行中"),

    END("结束");

    private String name;

    CaseMeetingStatusEnum(String name){
        this.name=name;
    }

    public String getName(){
        return name;
    }

}
