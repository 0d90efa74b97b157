/*
 * Two fixed answers, agree or reject, each holding a Chinese display label returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum ExtendConfirmEnum {

    AGREE("同意"),
    REJECT("不同意");

    private String name;

    private ExtendConfirmEnum(String name) {
        this.name = name;
    }


    public String getName() {
        return this.name;
    }
}
