/*
 * Maps each court's display name to an old code and a new code, and converts between the two code
 * schemes. Both static lookups scan values() in declaration order, compare with equals, and return
 * null when nothing matches. Every old code and every new code in the table is distinct, so each
 * lookup finds at most one constant.
 */
package com.dravivan.odr.user.api.common.enums;

public enum CourtCodeEnum {

  INTERMEDIATE_COURT("广州市中级人民法院", "440100", "2551"),
  LIWAN_COUNT("广州市荔湾区人民法院", "440103", "2553"),
  YUEXIU_COUNT("广州市越秀区人民法院", "440104", "2554"),
  HAIZHU_COUNT("广州市海珠区人民法院", "440105", "2555"),
  TIANHE_COUNT("广州市天河区人民法院", "440107", "2557"),
  HUANGPU_COUNT("广州市黄埔区人民法院", "440108", "2558"),
  BAIYUN_COUNT("广州市白云区人民法院", "440109", "2559"),
  HUADU_COUNT("广州市花都区人民法院", "440111", "2560"),
  CONGHUA_COUNT("广州市从化区人民法院", "440112", "2561"),
  ZENGCHENG_COUNT("广州市增城区人民法院", "440113", "2562"),
  PANYU_COUNT("广州市番禺区人民法院", "440114", "2563"),
  NANSHA_COUNT("广州市南沙区人民法院", "440115", "2709"),
  NANSHA_FREE_TRADE_COUNT("广东自由贸易区南沙片区人民法院", "440191", "2717"),
  GUANGHU_COUNT("广州互联网法院", "440192", "5019");


  private String name;
  private String oldThCode;
  private String newThCode;

  private CourtCodeEnum(String name, String oldThCode, String newThCode) {
    this.name = name;
    this.oldThCode = oldThCode;
    this.newThCode = newThCode;
  }

  public String getName() {
    return name;
  }

  public String getOldThCode() {
    return oldThCode;
  }

  public String getNewThCode() {
    return newThCode;
  }

  public static String getOldThCodeByNew(String newThCode) {
    for (CourtCodeEnum courtCodeEnum : CourtCodeEnum.values()) {
      // Calling equals on the stored code means a null argument never matches and gives null. For
      // example, getOldThCodeByNew("2558") stops at HUANGPU_COUNT and returns "440108".
      if (courtCodeEnum.getNewThCode().equals(newThCode)) {
        return courtCodeEnum.getOldThCode();
      }
    }
    return null;
  }

  public static String getNewThCodeByOld(String oldThCode) {
    for (CourtCodeEnum courtCodeEnum : CourtCodeEnum.values()) {
      if (courtCodeEnum.getOldThCode().equals(oldThCode)) {
        return courtCodeEnum.getNewThCode();
      }
    }
    return null;
  }
}
