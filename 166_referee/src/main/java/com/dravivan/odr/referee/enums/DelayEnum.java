/*
 * Lists the states of a delay request, each with a Chinese label and no getter.
 */
package com.dravivan.odr.referee.enums;

public enum DelayEnum {


    POSTPONE( "已延期"),
    NOPOSTPONING("未延期"),
    AGGRESS( "同意"),
    UNAGGRESS("不同意"),
    NEVEROPTION("未选择"),
    WAIT("调解员等待用户确认中");

    private String name;

    private DelayEnum( String name){

        this.name=name;
    }
}
