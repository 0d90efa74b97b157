/*
 * Coarse mediation stages; CaseStatusEnum maps a status to one by looking up the first word of the
 * status constant's name.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 调解进度，CaseStatusEnum 名称的前缀
 */
public enum CaseProgressEnum {

    TRANSFER("已转移"), APPLY("提交申请"), REFUSE("不受理"), WAIT("等待调解"), RETRACT("撤回调解"), START("正在调解"), FAIL("调解失败"), SUCCESS("调解成功"),
    REJECT("拒绝"), BACK("退回"), END("调解结束");

    private String name;

    CaseProgressEnum(String name) {

        this.name = name;

    }

    /**
     * Returns the Chinese label, not the identifier from name() that CaseStatusEnum matches
     * against.
     */
    public String getName() {
        return this.name;
    }

}
