/*
 * Defines arbitration error results as enum constants. Each pairs a numeric code with a Chinese
 * message, which are exposed through APIResultCode's value() and desc().
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.framework.domain.APIResultCode;

public enum ArbitrationErrorCode implements APIResultCode {
    /**
     * The constants are not sorted by code (112008 comes before 112001), so ordinal() does not
     * follow the numeric value.
     */
    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT(112008, "登录用户必须为申请人或被申请人及其代理人"),
    GET_SUIT_DETAIL_FAIL(112001, "获取诉讼信息失败"),
    SUIT_RECORD_MISS_MSG(112006, "诉讼记录部分信息缺失"),
    USER_MUST_APPLICANT_OR_RESPONDENT(112009, "登录用户必须为申请人或被申请人");

    private int code;
    private String desc;

    ArbitrationErrorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    @Override
    public int value() {
        return this.code;
    }
}
