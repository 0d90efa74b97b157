/*
 * Lists the arbitration error results, each pairing a numeric code with a Chinese message that
 * callers read through the APIResultCode methods value() and desc().
 */
package com.dravivan.odr.arbitration.common.enums;

import com.dravivan.framework.domain.APIResultCode;

@SuppressWarnings("squid:S1192")
public enum ArbitrationErrorCode implements APIResultCode {
    /**
     * 异常错误码
     */

    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT(112008, "登录用户必须为申请人或被申请人及其代理人"),
    GET_SUIT_DETAIL_FAIL(112001, "获取诉讼信息失败"),
    SUIT_RECORD_MISS_MSG(112006, "诉讼记录部分信息缺失"),
    USER_MUST_APPLICANT_OR_RESPONDENT(112009, "登录用户必须为申请人、被申请人或特别代理人"),
    PARAMETER_IS_WRONG(112010, "参数有误，请检查");

    private int code;

    private String desc;

    ArbitrationErrorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String desc() {
        return desc;
    }

    /**
     * Returns the number the constant was built with, for example 112010 for PARAMETER_IS_WRONG.
     */
    public int value() {
        return code;
    }
}
