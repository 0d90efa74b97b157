/*
 * Lists the two unit account types, contact person and supervising leader, each holding a Chinese
 * label that getName returns.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * <p>Title: 文件单位账号类别</p>
 *
 * <p>Description: 文件单位账号类别</p>
 */
public enum  WritUnitAccountTypeEnums {
    CONTACTS("联系人"),LEADER("分管领导");

    private String name;

    WritUnitAccountTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
