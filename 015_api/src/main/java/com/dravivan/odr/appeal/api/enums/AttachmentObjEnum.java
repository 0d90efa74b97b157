/*
 * Says what an attachment belongs to: an appeal work order, a flow step, a supervision record or a
 * notice.
 */
package com.dravivan.odr.appeal.api.enums;

public enum AttachmentObjEnum {

    /**
     * 工单类型附件
     */
    APPEAL_HEADER_TYPE("工单类型附件"),

    /**
     * 流程类型附件
     */
    APPEAL_FLOW_TYPE("流程类型附件"),
    /**
     * 督办记录类型附件
     */
    APPEAL_SUPERVISE_RECORD_TYPE("督办记录类型附件"),
    /**
     * 通知公告类型附件
     */
    NOTICE_TYPE("通知公告类型附件");

    private String name;

    AttachmentObjEnum(String name) {
        this.name = name;
    }

    /**
     * Gives the Chinese label, which differs from the identifier that Enum.name() returns.
     */
    public String getName() {
        return this.name;
    }


}
