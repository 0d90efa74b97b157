/*
 * Defines three certificate kinds, each with a short code and a display name. getCertificateType
 * maps external dictionary codes of the form 09_00015-n onto these kinds.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * 数据字典-ID
 * <p>
 * 09_00015-1 ：身份证
 * 09_00015-2：军官证
 * 09_00015-3：护照
 */
public enum CertificateTypeEnums {
    ID_CARD("1", "身份证"),
    OFFICER_CARD("2", "军官证"),
    PASSPORT("3", "护照");

    private String code;

    private String name;

    CertificateTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static CertificateTypeEnums getCertificateType(String thdCode) {

        if ("09_00015-1".equals(thdCode)) {
            return CertificateTypeEnums.ID_CARD;
        } else if ("09_00015-2".equals(thdCode)) {
            return CertificateTypeEnums.OFFICER_CARD;
        } else {
            return CertificateTypeEnums.PASSPORT;
        }
    }
}
