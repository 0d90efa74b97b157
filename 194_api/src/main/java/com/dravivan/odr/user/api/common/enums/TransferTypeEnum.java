/*
 * Two transfer rule kinds, CENTER_TRANSFER and ORG_TRANSFER, each with a Chinese display label.
 */
package com.dravivan.odr.user.api.common.enums;

public enum TransferTypeEnum {

    CENTER_TRANSFER("调解中心转移规则"),
    ORG_TRANSFER("普通机构转移规则");
    private String name;

    TransferTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    
    
}
