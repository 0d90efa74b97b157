/*
 * Maps a certificate type code to a material file type; the single constant takes its code from
 * CardTypeEnum.CREDIT_CODE.getTdhCode() when the enum class initialises.
 */
package com.dravivan.odr.referee.enums;

/**
 * 好达证件类型与材料类型对应
 */
public enum HaoDaCardTypeEnum {

    CREDIT_CODE(CardTypeEnum.CREDIT_CODE.getTdhCode(), "0A25");

    /**
     * 证件类型编码
     */
    private String code;

    /**
     * 材料类型
     */
    private String fileType;

    HaoDaCardTypeEnum(String code, String fileType) {
        this.code = code;
        this.fileType = fileType;
    }

    public String getCode() {
        return code;
    }

    public String getFileType() {
        return fileType;
    }

    /**
     * 根据证件类型编码查询，未匹配返回 null
     */
    public static HaoDaCardTypeEnum getCardTypeByCode(String code) {
        for (HaoDaCardTypeEnum e : values()) {
            // Exact, case-sensitive String match against each constant's code, and any code
            // matching none returns null.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
