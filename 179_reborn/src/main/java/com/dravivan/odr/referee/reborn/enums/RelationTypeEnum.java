/*
 * Describes how a recipient relates to a party (the party, an agent or another receiver), with
 * Chinese labels.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 当事人和代理人关系
 *
 */
public enum RelationTypeEnum {

    SELF("本人"),
    AGENT("代理人"),
    OTHER("其他代收人");

    private final String name;

    RelationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
