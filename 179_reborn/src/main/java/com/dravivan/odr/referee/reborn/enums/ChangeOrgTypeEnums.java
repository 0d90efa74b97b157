/*
 * Two organization-change kinds, syncing to the Supreme People's Court or transferring, each
 * holding a Chinese display label.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum ChangeOrgTypeEnums {

    SYNC_ZUIGAOYUAN("同步到最高院"),
    TRANSFER("转办"),
    ;

    private String name;

    ChangeOrgTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
