/*
 * Lists five attachment categories (court, implementation feedback, delay application, delay
 * approval and acceptance), each holding a Chinese label that getName returns.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * <p>Title: 非诉监督系统附件分类</p>
 *
 * <p>Description:非诉监督系统附件分类 </p>
 */
public enum FeisuSuperviseAttachmentTypeEnums {
    COURT("法院材料"), IMPLEMENT_SITUATION("实施反馈材料"), DELAY_APPLY("延期申请材料")
    ,DELAY_APPROVE("延期审批材料"),CHECK("验收材料");
    private String name;

    FeisuSuperviseAttachmentTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
