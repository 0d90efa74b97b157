/*
 * Maps audit status strings "1", "2" and "3" to Chinese result text. The static getResult(String)
 * translates a raw status by scanning values() in order.
 */
package com.dravivan.odr.mastiff.common.enums;

public enum HuayuAuditStatusEnum {

    PASS("1","审核通过"),
    NO_PASS("2","审核不通过"),
    END("3","审核终结");

    private String status;
    private String result;

    HuayuAuditStatusEnum(String status, String result) {
       this.status=status;
       this.result=result;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns null for a null status or an unmatched one such as "4". Matching uses exact
     * String.equals.
     */
    public static String getResult(String status){
        // Without this guard, status.equals would throw a NullPointerException.
        if(null == status){
            return null;
        }
        for(HuayuAuditStatusEnum enums : HuayuAuditStatusEnum.values()){
            if(status.equals(enums.getStatus())){
                return enums.getResult();
            }
        }
        return null;
    }

}
