/*
 * Lists case statuses, each pairing a display label with an optional numeric code, and resolves a
 * status back from its code by a linear scan.
 */
package com.dravivan.odr.arbitration.enums;

public enum SuitStatusEnum {

    /**
     * 案件
     */
    INIT("提交案例", 100),
    PENDING("待审核", 110),
    REVIEW_PASS("审核通过", 130),
    TRANSFER_MEDIATION("转诉前调", 170),
    PROCESS_OF_FILING("立案中", 299),
    /**
     * A status with a null code can never be returned by getEnumByCode.
     */
    OVER_TIME("已超时", null),
    FORBID("禁止立案", null),
    SUCCESS("立案成功", 300),
    FAILED("立案失败", 120),
    END("终结", 999),
    PROCESSING_CASE("", null),
    PROCESSING_PARTY("", null),
    PROCESSING_AGENT("", null),
    PROCESSING_CHILD_TABLE("", null),
    PROCESSING_ATTACHMENT("", null),
    PROCESSING_SUBMIT("", null);


    private String value;
    private Integer code;


    SuitStatusEnum(String value, Integer code) {
        this.value = value;
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns null for a null or unmatched code; the non-null codes are unique, so 120 always
     * yields FAILED.
     */
    public static SuitStatusEnum getEnumByCode(Integer code) {
        SuitStatusEnum res = null;
        if (null == code) {
            return res;
        }
        for (SuitStatusEnum s : values()) {
            // Calling equals on the argument avoids a NullPointerException on entries whose code
            // is null.
            if (code.equals(s.getCode())) {
                return s;
            }
        }
        return res;
    }
}
