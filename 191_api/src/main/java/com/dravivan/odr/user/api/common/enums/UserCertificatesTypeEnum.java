/*
 * Classifies a user's identity document as an ID card or another credential, with the label read
 * through getName().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户证件类型枚举
 */
public enum UserCertificatesTypeEnum {

    ID_CARD("身份证"),OTHER_CREDENTIAL("其他证书");

    private String name;

    UserCertificatesTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
