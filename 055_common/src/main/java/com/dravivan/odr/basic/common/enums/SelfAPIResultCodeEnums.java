/*
 * Room and stream-mixing failure codes 2001 to 2004 with Chinese descriptions, exposed through the
 * framework's APIResultCode contract by value() and desc(), so they fit wherever that interface is
 * expected.
 */
package com.dravivan.odr.basic.common.enums;

import com.dravivan.framework.domain.APIResultCode;

/**
 * <p>
 * 描述：状态码枚举类
 * </p>
 **/


public enum SelfAPIResultCodeEnums implements APIResultCode {

    ROOM_UN_START(2001, "房间未开始"),
    ROOM_IS_END(2002, "房间已结束"),
    MEMBER_NOT_ENOUGH(2003, "成员数不够"),

    OTHER(2004, "混流其他错误");

    // 状态码
    private int value;

    // 返回信息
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
