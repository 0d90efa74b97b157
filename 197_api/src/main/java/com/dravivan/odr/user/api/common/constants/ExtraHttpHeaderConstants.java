/*
 * Names the extra HTTP header that carries a third-party platform's name.
 */
package com.dravivan.odr.user.api.common.constants;

public class ExtraHttpHeaderConstants {

    /**
     * 第三方平台名称
     */
    public static final String THIRD_PARTY_NAME = "thirdPartyName";
}
