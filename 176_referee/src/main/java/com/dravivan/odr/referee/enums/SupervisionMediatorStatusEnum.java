/*
 * Names mediator-side case statuses with display text. Only FAIL ("5") and SUCCESS ("4") carry a
 * non-empty info-collection code; every other status carries an empty string, which callers must
 * handle.
 */
package com.dravivan.odr.referee.enums;

/**
 * 调解员状态
 */
public enum SupervisionMediatorStatusEnum {

    TRANSFER("已转移", ""),
    APPLY("待受理", ""),
    REFUSE("不受理", ""),
    RETURN("退回待分配", ""),
    WAIT("待分配", ""),
    RETRACT("撤回调解", ""),
    START("正在调解", ""),
    FAIL("调解失败", "5"),
    SUCCESS("调解成功", "4");

    private String name;

    SupervisionMediatorStatusEnum(String name, String infoCollectCode) {
        this.name = name;
        this.infoCollectCode = infoCollectCode;
    }

    public String getName() {
        return name;
    }

    private String infoCollectCode;

    public String getInfoCollectCode() {
        return infoCollectCode;
    }
}
