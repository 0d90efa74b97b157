/*
 * Three search directions, UP, DOWN and FLAT, each paired with a Chinese label.
 */
package com.dravivan.odr.user.api.common.enums;

public enum TransferSearchTypeEnums {
    
    UP("向上查询"),
    DOWN("向下查询"),
    FLAT("平级查询");
    
    private String  name;
    
    public String getName() {
        return name;
    }

    TransferSearchTypeEnums(String name) {
        this.name = name;
    }

}
