package com.dravivan.odr.user.api.common.enums;

/**
 * 面部识别认证校验参数类型
 */
public enum AuthTypeEnums {

    // 实名信息校验
    IDCARD,
    // 面部信息校验
    FACIAL;

}
