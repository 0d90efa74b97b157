/*
 * Lists the counters shown in a daily summary, from pending appeals and warning cards to review
 * outcomes, each paired with a Chinese description.
 */
package com.dravivan.odr.appeal.api.enums;

public enum TodaysDataEnum {

    /**
     * 诉求待办数
     */
    APPEAL_WAITING_NUM("诉求待办数"),

    /**
     * 发牌数
     */
    CARDS_NUM("发牌数"),

    /**
     * 延期申请数
     */
    DELAYED_APPLY_NUM("延期申请数"),

    /**
     * 待分配
     */
    HANDING_WAIT("待分配"),

    /**
     * 退回待分配
     */
    HANDING_RETRUN_WAIT("退回待分配"),

    /**
     * 待受理
     */
    HANDING_WAIT_ACCEPT("待受理"),

    /**
     * 转移数
     */
    HANDING_TRANSFER("转移数"),

    /**
     * 黄牌预警
     */
    YELLOW_WARNING("黄牌预警"),

    /**
     * 红牌督办
     */
    RED_SUPERVISE("红牌督办"),

    /**
     * 橙牌督办
     */
    ORANGE_SUPERRVISE("橙牌督办"),

    /**
     * 待审核
     */
    WAIT_CHECK("待审核"),

    /**
     * 审核通过
     */
    CHECK_PASS("审核通过"),

    /**
     * 审核不通过
     */
    CHECK_FAIL("审核不通过");

    /**
     * Set only by the constructor and never changed afterwards, so getDesc returns the same label
     * for a constant on every call.
     */
    private String desc;

    TodaysDataEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
