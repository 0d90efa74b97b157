/*
 * Custom API result codes 2001 to 2003 for room-not-started, room-ended and user-not-a-party
 * cases. Each code pairs its number with a Chinese description, returned through the APIResultCode
 * value and desc methods.
 */
package com.dravivan.odr.gateway.basic.enums;

import com.dravivan.framework.domain.APIResultCode;

/**
 *
 * 描述: 自定义错误码枚举
 *
 * @see SelfAPIResultCodeEnums
 */
public enum SelfAPIResultCodeEnums implements APIResultCode {

    ROOM_UN_START(2001, "房间未开始"),
    ROOM_IS_END(2002, "房间已结束"),
    USER_MUST_APPLICANT_OR_RESPONDENT(2003, "当前用户不是该案件的当事人或其代理人");

    /**
     * Set only by the constructor and never changed afterwards, so each constant keeps the code it
     * is declared with.
     */
    private int value;

    private String desc;

    @Override
    public int value() {
        return this.value;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    SelfAPIResultCodeEnums(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
