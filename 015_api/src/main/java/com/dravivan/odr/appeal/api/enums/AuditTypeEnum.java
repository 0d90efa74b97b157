/*
 * Kinds of audit that a request can go through: reassignment, return, escalation, completion,
 * extension and joint handling, each with a Chinese label read through getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

public enum AuditTypeEnum {
    /***
     * 重新分配审核
     */
    AUDIT_REASSIGN_HANDLER("重新分配审核"),
    /***
     * 退回审核
     */
    AUDIT_BACK("退回审核"),
    /***
     * 上提审核
     */
    AUDIT_SUBMIT_HIGHER("上提审核"),
    /***
     * 办结审核
     */
    AUDIT_FINISH("办结审核"),
    /***
     * 延期审核
     */
    AUDIT_DELAY("延期审核"),
    /***
     * 联合处置审核
     */
    AUDIT_JOIN("联合处置审核");

    private String desc;

    AuditTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
