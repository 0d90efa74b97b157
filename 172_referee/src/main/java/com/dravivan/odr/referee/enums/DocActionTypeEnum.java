/*
 * Two named document actions, saving or sending, each with a readable description.
 */
package com.dravivan.odr.referee.enums;

public enum DocActionTypeEnum {

    DOC_ACTION_SAVE("保存文书"),
    DOC_ACTION_SEND("发送文书");

    private String desc;

    private DocActionTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
