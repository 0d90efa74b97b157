/*
 * Enumerates operation-log action types, grouped by module prefix, each with a display name and a
 * description template; Lombok generates getName() and getDesc().
 */
package com.dravivan.odr.user.api.enums;

import lombok.Getter;

@Getter
public enum OplogTypeEnum {
    BASE_CREATE("新增", ""),
    BASE_RETRIEVE("查询", ""),
    BASE_UPDATE("更新", ""),
    BASE_DELETE("删除", ""),
    BASE_OTHER("其他", ""),

    /**
     * Each non-empty description from here on holds exactly one %s placeholder, while the BASE
     * entries and CASE_END have empty templates.
     */
    SYS_LOGIN("登录系统", "账号%s登录系统"),
    SYS_LOGOUT("退出系统", "账号%s退出系统"),

    APPEAL_REVIEW("审核申诉", "%s用户修改账户的申请"),

    CASE_DELETE("删除案件", "删除了案号%s的案件"),
    CASE_RECORD("登记案件", "新增案件，编号：%s"),
    CASE_END("结束案件", ""),
    ;

    private String name;
    private String desc;

    OplogTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
