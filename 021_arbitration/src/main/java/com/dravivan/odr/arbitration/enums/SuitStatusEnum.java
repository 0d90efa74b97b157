/*
 * Defines suit statuses, each with a Chinese label and an optional integer code, and resolves a
 * code back to its status.
 */
package com.dravivan.odr.arbitration.enums;

public enum SuitStatusEnum {

    /**
     * Non-null codes equal TdhCaseStatusEnum status strings read as integers, such as 300 for
     * SUCCESS; INIT, OVER_TIME, FORBID and the PROCESSING constants have none.
     */
    INIT("提交案例",null), PENDING("待审核",110), REVIEW_PASS("审核通过",130), TRANSFER_MEDIATION("转诉前调",170), PROCESS_OF_FILING("立案中",299), OVER_TIME("已超时",null), FORBID("禁止立案",null), SUCCESS("立案成功", 300),FAILED("立案失败",120), END("终结",999),

    PROCESSING_CASE("",null), PROCESSING_PARTY("",null), PROCESSING_AGENT("",null), PROCESSING_CHILD_TABLE("",null),
    PROCESSING_ATTACHMENT("",null), PROCESSING_SUBMIT("",null),
    ;


    private String value;
    private Integer code;

    private SuitStatusEnum(String value,Integer code) {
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
     * Returns null for a null or unmatched code, so constants without a code are never found; for
     * example, 170 returns TRANSFER_MEDIATION.
     */
    public static SuitStatusEnum getEnumByCode(Integer code){
        SuitStatusEnum res = null;
        if(null == code){
            return res;
        }

        for (SuitStatusEnum s : values()) {
            if(code.equals(s.getCode())){
                return s;
            }
        }

        return res;
    }
}
