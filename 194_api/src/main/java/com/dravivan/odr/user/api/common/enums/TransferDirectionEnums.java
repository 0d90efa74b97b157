/*
 * The four source-to-target pairings of organization and center for a transfer, each with a
 * Chinese label.
 */
package com.dravivan.odr.user.api.common.enums;

public enum TransferDirectionEnums {
    
    ORG_TO_ORG("机构转移至机构"),
    ORG_TO_CENTER("机构转移至中心"),
    CENTER_TO_ORG("中心转移至机构"),
    CENTER_TO_CENTER("中心转移至中心");
    
    private String  name;
    
    public String getName() {
        return name;
    }

    TransferDirectionEnums(String name) {
        this.name = name;
    }
}
