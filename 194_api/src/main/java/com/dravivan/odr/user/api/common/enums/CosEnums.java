/*
 * Fixed string values; five repeat their own constant name, while ADVANCE_SIGNATURE holds a
 * slash-delimited path segment instead.
 */
package com.dravivan.odr.user.api.common.enums;

public enum CosEnums {
    SECRET_ID("SECRET_ID"),
    SECRET_KEY("SECRET_KEY"),
    BUCKET("BUCKET"),
    REGION("REGION"),
    URL_PREFIX("URL_PREFIX"),
    ADVANCE_SIGNATURE("/advanceSignature/");

    private String value;

    public String getValue(){
        return this.value;
    }

    CosEnums(String value){
        this.value = value;
    }
}
