/*
 * Call status with a display message.
 */
package com.dravivan.basic.chat.api.enums;

/**
 * 语音通话状态
 */
public enum CallStatusEnums {
    /**
     * The only constant.
     */
    INTERRUPT("通话已中断");

    private final String msg;

    CallStatusEnums(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the text set by the constructor.
     */
    public String getMsg() {
        return msg;
    }
}
