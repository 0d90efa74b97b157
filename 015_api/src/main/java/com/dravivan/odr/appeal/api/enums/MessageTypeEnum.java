/*
 * Notification message kinds for appeal matters, each pairing a constant with a display label
 * returned by getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 信访事项 --消息通知
 */
public enum MessageTypeEnum {
    APPEAL_CARD_RECORD("发牌"),
    APPEAL_SUPERVISE_RECORD("督办"),
    APPEAL_DELAY_APPLY("延期"),
    REALLOCATE_APPEAL_HANDLER("重新分配处置员"),
    APPLY_REALLOCATE("申请重新分配"),
    APPLY_BACK("退回申请"),

    APPLY_SUBMIT_HIGHER("上提申请"),

    APPEAL_JOIN_HANDLE("联合处置"),

    APPEAL_END_HANDLE("办结申请"),

    APPEAL_END_JIANGSU(" 苏解纷办结"),

    APPEAL_SUPERVISE_REPEAT("重复来访件");

    /**
     * Assigned only in the constructor; the eleven labels are all distinct, so each label maps
     * back to one constant.
     */
    private String desc;

    MessageTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
