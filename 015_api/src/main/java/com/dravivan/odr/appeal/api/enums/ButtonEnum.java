/*
 * Lists the workflow actions that can be offered as buttons, each constant carrying a fixed
 * Chinese label. Callers identify an action by the constant itself and read the label through
 * getDesc only for display; nothing here maps a label back to a constant.
 */
package com.dravivan.odr.appeal.api.enums;

public enum ButtonEnum {

    /**
     * 受理
     */
    BUTTON_ACCEPT("受理"),

    /**
     * 不受理
     */
    BUTTON_UNACCEPT("不受理"),

    /**
     * 提交上级
     */
    BUTTON_DIVISION_UP("提交上级"),

    /**
     * 上提申请
     */
    BUTTON_DIVISION_UP_APPLY("上提申请"),

    /**
     * 上提审批
     */
    BUTTON_DIVISION_UP_AUDIT("上提审批"),

    /**
     * 下派区域
     */
    BUTTON_DIVISION_DOWN("下派区域"),

    /**
     * 分配处置员
     */
    BUTTON_ASSIGN_STAFF("分配处置员"),

    /**
     * 重新分配处置员
     */
    BUTTON_RE_ASSIGN_STAFF("重新分配处置员"),

    /**
     * 退回
     */
    BUTTON_BACK("退回"),

    /**
     * 延期审批
     */
    BUTTON_DELAY_AUDIT("延期审批"),

    /**
     * 分配入驻机构
     */
    BUTTON_ASSIGN_ORG("分配入驻机构"),

    /**
     * 选择难易程度
     */
    BUTTON_DIFFICULTY_TYPE("选择难易程度"),

    /**
     * 办结审批
     */
    BUTTON_FINISH_AUDIT("办结审批"),

    /**
     * 办结重新审批
     */
    BUTTON_FINISH_RE_AUDIT("办结重新审批"),

    /**
     * 重新分配审批
     */
    BUTTON_REASSIGN_AUDIT("重新分配审批"),

    /**
     * 退回审批
     */
    BUTTON_BACK_AUDIT("退回审批"),

    /**
     * 退回申请
     */
    BUTTON_BACK_APPLY("退回申请"),

    /**
     * 联合处置审批
     */
    BUTTON_JOIN_AUDIT("联合处置审批"),

    /**
     * 推送宿解纷
     */
    BUTTON_PUSH_SUJIEFEN("推送宿解纷"),

    /**
     * 推送智慧信访
     */
    BUTTON_PUSH_YANGGUANGXINFANG("推送智慧信访"),

    /**
     * 推送数字信访
     */
    BUTTON_PUSH_SZXF("推送数字信访"),

    /**
     * The lone semicolon closes the constant list after the trailing comma, so new buttons can be
     * added above it without touching the field and methods below.
     */
    ;

    private String desc;

    ButtonEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }

}
