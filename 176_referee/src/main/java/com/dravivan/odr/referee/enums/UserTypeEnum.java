/*
 * Describes three party types, each with a display name, two external code strings, an
 * info-collection string code and an integer code. Three lookups map back to a constant. convert
 * accepts either external code form, and batchConvert matches the display name.
 * nameByInfoCollectCode matches the info-collection code but returns the constant's name() instead
 * of the constant itself.
 */
package com.dravivan.odr.referee.enums;

/**
 * 用户类型  当事人类型
 */
public enum UserTypeEnum {

    /**
     * 自然人
     */
    NATURAL_PERSON("自然人", "15_000004-1", "09_01001-1", "1", 1),

    /**
     * 法人
     */
    JURIDICAL_PERSON("法人", "15_000004-2", "09_01001-2", "2", 2),

    /**
     * 非法人组织
     */
    UNINCORPORATED_ORGANIZATION("非法人组织", "15_000004-3", "09_01001-3", "3", 3),

    ;

    private String name;

    private String tdhCode;

    private String tdhOldCode;

    private String infoCollectCode;

    private Integer grassrootInfoCollectCode;

    UserTypeEnum(String name, String tdhCode, String tdhOldCode, String infoCollectCode) {
        this.name = name;
        this.tdhCode = tdhCode;
        this.tdhOldCode = tdhOldCode;
        this.infoCollectCode = infoCollectCode;
    }

    public String getName() {
        return name;
    }

    public String getTdhCode() {
        return tdhCode;
    }

    /**
     * Setters change the shared constant for all callers. convert compares hard-coded literals
     * rather than these fields, so after a change convert still recognises only the original
     * strings.
     */
    public void setTdhCode(String tdhCode) {
        this.tdhCode = tdhCode;
    }

    public String getTdhOldCode() {
        return tdhOldCode;
    }

    public void setTdhOldCode(String tdhOldCode) {
        this.tdhOldCode = tdhOldCode;
    }

    public String getInfoCollectCode() {
        return infoCollectCode;
    }

    public Integer getGrassrootInfoCollectCode() {
        return grassrootInfoCollectCode;
    }

    public static UserTypeEnum convert(String value) {
        // A switch on a String throws NullPointerException for a null value, and an unrecognised
        // string returns null. For example, both "15_000004-2" and "09_01001-2" return
        // JURIDICAL_PERSON.
        switch (value) {
            case "15_000004-1":
            case "09_01001-1":
                return NATURAL_PERSON;
            case "15_000004-2":
            case "09_01001-2":
                return JURIDICAL_PERSON;
            case "15_000004-3":
            case "09_01001-3":
                return UNINCORPORATED_ORGANIZATION;
            default:
                return null;
        }
    }

    public static UserTypeEnum batchConvert(String value) {
        UserTypeEnum tagEnum = null;
        UserTypeEnum[] values = UserTypeEnum.values();
        // The loop never breaks, so if two constants shared a display name the last one would win;
        // with the current distinct names at most one matches. "法人" yields JURIDICAL_PERSON, and a
        // null or unknown value leaves tagEnum null.
        for (UserTypeEnum typeEnum : values) {
            if (typeEnum.getName().equals(value)) {
                tagEnum = typeEnum;
            }
        }
        return tagEnum;
    }

    UserTypeEnum(String name, String tdhCode, String tdhOldCode, String infoCollectCode,
            Integer grassrootInfoCollectCode) {
        this.name = name;
        this.tdhCode = tdhCode;
        this.tdhOldCode = tdhOldCode;
        this.infoCollectCode = infoCollectCode;
        this.grassrootInfoCollectCode = grassrootInfoCollectCode;
    }

    /**
     * 按信息采集代码取枚举名，如 "2" 得 JURIDICAL_PERSON；未知代码返回 null
     */
    public static String nameByInfoCollectCode(String infoCollectCode) {
        for (UserTypeEnum typeEnum : UserTypeEnum.values()) {
            // A null argument never matches, because equals(null) is false, so the method falls
            // through and returns null.
            if (typeEnum.getInfoCollectCode().equals(infoCollectCode)) {
                return typeEnum.name();
            }
        }
        return null;
    }
}
