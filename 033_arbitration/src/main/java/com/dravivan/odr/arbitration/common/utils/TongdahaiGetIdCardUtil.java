/*
 * ID-number helpers: the birthday comes from IdCardUtil, while sex is read from one digit without
 * IdCardUtil's date check.
 */
package com.dravivan.odr.arbitration.common.utils;

/**
 * 为同达海接口解析身份证号
 */
public class TongdahaiGetIdCardUtil {

    /**
     * 出生日期 yyyy-MM-dd
     */
    public static String getBirthdayByIdCard(String idCard) {
        return IdCardUtil.getBirthdayByIdCard(idCard);
    }

    /**
     * 性别：顺序码为奇数是男"1"，偶数是女"0"，号码无法解析时返回null
     */
    public static String getSexByIdCard(String idCard) {
        if (idCard == null) {
            return null;
        }
        String id = idCard.trim();
        // Index 16 of 18 characters or 14 of 15; e.g. digit 7 is odd, giving "1".
        int index = id.length() == 18 ? 16 : id.length() == 15 ? 14 : -1;
        if (index < 0 || !Character.isDigit(id.charAt(index))) {
            return null;
        }
        return (id.charAt(index) - '0') % 2 == 1 ? "1" : "0";
    }
}
