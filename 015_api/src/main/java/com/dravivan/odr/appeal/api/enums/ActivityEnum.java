/*
 * Workflow actions in the appeal package, each constant holding a Chinese label read through
 * getDesc. They cover submitting, accepting, assigning to organisations or staff, moving between
 * areas, escalating, handling, closing, returning, and requests for reassignment, return,
 * escalation and closing together with their audit outcomes.
 */
package com.dravivan.odr.appeal.api.enums;

public enum ActivityEnum {
    /***
     * 提交
     */
    SUBMIT("提交"),
    /***
     * 受理
     */
    ACCEPT("受理"),
    /***
     * 拒绝受理
     */
    REFUSE_ACCEPT("拒绝受理"),
    /***
     * 分配机构
     */
    ASSIGN_ORG("分配机构"),
    /***
     * 分配机构受理
     */
    ASSIGN_ORG_ACCEPT("分配机构受理"),
    /***
     * 分配调解机构
     */
    ASSIGN_MEDIATION_ORG("分配调解机构"),
    /***
     * 分配工作人员
     */
    ASSIGN_STAFF("分配工作人员"),
    /***
     * 转移区域
     */
    TRANSFER_AREA("转移区域"),
    /***
     * 下派区域
     */
    DOWN_AREA("下派区域"),
    /***
     * 下派区域受理
     */
    DOWN_AREA_ACCEPT("下派区域受理"),
    /***
     * 提交上级
     */
    SUBMIT_HIGHER("提交上级"),
    /***
     * 提交总平台
     */
    SUBMIT_PLATFORM("提交总平台"),

    HANDLE("处理"),

    TRANSFER_JIANGSU("转“苏解纷”"),

    END("办结"),

    END_JIANGSU("获取”苏解纷“办理结果"),

    BACK_PUBLIC_LAW_CENTER("退回公法中心"),

    BACK_PLATFORM("退回总平台"),

    OTHER_PLATFORM_HANDLE("其他平台处理"),

    APPLY_REASSIGN("申请重新分配"),

    AUDIT_REASSIGN_PASS("审核重新分配通过"),

    AUDIT_REASSIGN_NOT_PASS("审核重新分配不通过"),

    APPLY_BACK("申请退回"),

    AUDIT_BACK_PASS("审核退回通过"),

    AUDIT_BACK_NOT_PASS("审核退回不通过"),

    APPLY_SUBMIT_HIGHER("申请上提"),

    /**
     * Escalation has one audit constant, while reassignment and return each have separate pass and
     * not-pass constants.
     */
    AUDIT_SUBMIT_HIGHER("申请上提审核"),

    APPLY_END("申请结案"),

    /**
     * Audit step that follows an APPLY_END request.
     */
    END_AUDIT("办结审核"),

    /**
     * 转数字信访
     */
    TRANSFER_SZXF("转数字信访");



    /**
     * Display label, set once in the constructor and not changed by any method here.
     */
    private String desc;

    ActivityEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
