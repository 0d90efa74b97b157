/*
 * Lists special groups a dispute may involve, such as migrant workers or veterans, each labeled
 * via getName.
 */
package com.dravivan.odr.referee.enums;

public enum SpecialGroupsEnum {
    WOMEN_AND_CHILDREN("涉及妇女儿童"),
    MIGRANT_WORKERS("涉及农民工"),
    DISABLED_PEOPLE("涉及残疾人"),
    VETERANS("涉及退役军人"),
    PRIVATE_ENTERPRISE("涉及民营企业");


    private String name;

    SpecialGroupsEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
