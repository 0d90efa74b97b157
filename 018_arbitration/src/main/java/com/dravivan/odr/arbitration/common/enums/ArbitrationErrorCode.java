/*
 * Numeric error codes, each with a Chinese description, exposed to the framework through the
 * value() and desc() methods of APIResultCode.
 */
package com.dravivan.odr.arbitration.common.enums;

import com.dravivan.framework.domain.APIResultCode;

public enum ArbitrationErrorCode implements APIResultCode {

    /**
     * 错误码
     */
	USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT (112008,"登录用户必须为申请人或被申请人及其代理人"),

	GET_SUIT_DETAIL_FAIL(112001, "获取诉讼信息失败"),

	SUIT_RECORD_MISS_MSG(112006, "诉讼记录部分信息缺失"),
	USER_MUST_APPLICANT_OR_RESPONDENT(112009,"登录用户必须为申请人或被申请人"),
            
            /**
             * The lone semicolon ends the constant list, so new codes go above it; declaration
             * order does not have to follow the numbers.
             */
            ;
	
    private int code;
    private String desc;

    private ArbitrationErrorCode(int code, String desc) {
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
