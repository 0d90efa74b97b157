/*
 * Lists license document types with numeric codes and converts a description to its code, using
 * 255 as the catch-all.
 */
package com.dravivan.odr.referee.enums.zaltanex;

public enum ZaltaNexLicenseType {

    TYPE_1(1, "营业执照"),
    TYPE_2(2, "组织机构代码证"),
    TYPE_3(3, "事业法人登记证"),
    TYPE_4(4, "统一社会信用代码证"),

    TYPE_255(255, "其他");

    private Integer code;

    private String desc;

    ZaltaNexLicenseType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact match on desc; null or any unlisted text, e.g. a description with extra spaces,
     * returns TYPE_255's code 255.
     */
    public static Integer getCodeByDesc(String desc) {
        for (ZaltaNexLicenseType licenseType : values()) {
            if (licenseType.getDesc().equals(desc)) {
                return licenseType.getCode();
            }
        }
        return TYPE_255.getCode();

    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
