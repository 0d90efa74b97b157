/*
 * Lists the operation-log modules; each constant carries a display name, which Lombok exposes
 * through getName().
 */
package com.dravivan.odr.user.api.enums;

import lombok.Getter;

@Getter
public enum OplogModuleEnum {
    BASE("基础"),
    SYS("系统"),
    APPEAL("申诉"),
    CASE("案件");

    private String name;

    OplogModuleEnum(String name) {
        this.name = name;
    }
}
