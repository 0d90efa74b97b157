package com.dravivan.odr.user.api.common.constants.thirdparty.shifayuan;

/**
 * 司法pc端与第三方数据对接的http额外请求体信息
 */
public class ExtraHttpHeaderConstants {
  /**
   * 第三方名称
   */
  public static final String THIRD_PARTY_NAME = "thirdPartyName";
}
