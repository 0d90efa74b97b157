/*
 * Maps the audit status codes "1", "2" and "3" to their result text; each constant holds its code
 * and text, and the static getResult turns a raw code into that text.
 */
package com.dravivan.odr.arbitration.service.third.huayu.common;

/**
 * 华宇审核状态对应的结果Enum
 */
public enum HuayuAuditStatusEnum {
    //审核状态: 1通过 2不通过 3审核终结
    PASS("1", "审核通过"),
    NO_PASS("2", "审核不通过"),
    END("3", "审核终结");

    private String status;
    private String result;

    HuayuAuditStatusEnum(String status, String result) {
        this.status = status;
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    /**
     * Scans values() in order and returns the first match; a null status or any code outside 1–3
     * (for example "4") gives null, while "2" gives 审核不通过.
     */
    public static String getResult(String status) {
        if (null == status) {
            return null;
        }
        for (HuayuAuditStatusEnum enums : values()) {
            if (status.equals(enums.getStatus())) {
                return enums.getResult();
            }
        }
        return null;
    }
}
