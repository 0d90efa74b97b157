/*
 * Lists login identity document types, each with a lowercase lookup key, a Chinese label, a second
 * code and a party type. Callers resolve a key through getCardTypeEnum, or through getCardType for
 * the label alone.
 */
package com.dravivan.odr.user.api.common.enums;

public enum GongDaoLoginEnum {

    PRC_IDENTITY_CARD("idcard", "中华人民共和国居民身份证","09_00015-1","NATURAL_PERSON"),
    PASSPORT("passport", "护照","09_00015-7","NATURAL_PERSON"),
    USCC("uscc", "统一社会信用代码","09_00015-255","JURIDICAL_PERSON"),
    LAWYERPRACTICE("lawyerpractice", "律师","09_00015-8","NATURAL_PERSON"),
    /**
     * Despite the constant name OTHER, its lookup key is "businesspermit".
     */
    OTHER("businesspermit", "营业许可证","09_00015-255","JURIDICAL_PERSON"),
    ORGCODE("orgcode", "组织机构代码","09_00015-255","UNINCORPORATED_ORGANIZATION"),
    HK_MACAO_PERMIT("hk_macao_permit", "港澳通行证","09_00015-255","NATURAL_PERSON"),
    TAIWAN_PERMIT("taiwan_permit", "台湾通行证","09_00015-255","NATURAL_PERSON");

    private String gdCode;
    private String name;
    private String tdhCode;
    private String userType;

    /**
     * The first argument, code, is stored as gdCode, the key that the lookups match on.
     */
    private GongDaoLoginEnum(String code, String name,String tdhCode,String userType) {
        this.gdCode = code;
        this.name = name;
        this.tdhCode = tdhCode;
        this.userType = userType;
    }

    /**
     * Never returns null, because getCardTypeEnum falls back to a default.
     */
    public static String getCardType(String gdCode) {
        GongDaoLoginEnum typeEnum = getCardTypeEnum(gdCode);
        return typeEnum.getName();
    }

    /**
     * 按公道编码查找证件类型，未匹配时默认为居民身份证
     */
    public static GongDaoLoginEnum getCardTypeEnum(String gdCode) {
        // This default covers an unknown key and also a null one, since String.equals(null) is
        // false. For example, "xyz" resolves to the identity-card label.
        GongDaoLoginEnum result = PRC_IDENTITY_CARD;
        for (GongDaoLoginEnum cardTypeEnum : GongDaoLoginEnum.values()) {
            // Matching is exact and case-sensitive. "ORGCODE" does not match, so it falls back to
            // PRC_IDENTITY_CARD.
            if (cardTypeEnum.getGdCode().equals(gdCode)) {
                result = cardTypeEnum;
            }
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public String getGdCode() {
        return gdCode;
    }

    /**
     * Five constants share "09_00015-255", so this value cannot be mapped back to a single
     * document type.
     */
    public String getTdhCode() {
        return tdhCode;
    }

    /**
     * Holds one of NATURAL_PERSON, JURIDICAL_PERSON or UNINCORPORATED_ORGANIZATION.
     */
    public String getUserType() {
        return userType;
    }
}
