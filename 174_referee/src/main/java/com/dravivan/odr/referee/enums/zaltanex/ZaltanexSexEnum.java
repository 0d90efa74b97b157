/*
 * Converts between sex constants, their integer codes 0, 1, 2 and 9, and their Chinese labels. The
 * lookups scan values(). Those returning a constant or a code fall back to UN_KNOW (code 0) on a
 * miss, while getRoleByCode returns null.
 */
package com.dravivan.odr.referee.enums.zaltanex;

public enum ZaltanexSexEnum {
    UN_KNOW(0,"未知的性别"),

    MALE(1, "男"),

    FEMALE(2, "女"),

    UNSPECIFIED(9, "未说明的性别");

    private Integer code;

    private String role;

    ZaltanexSexEnum(Integer code, String role) {
        this.code = code;
        this.role = role;
    }

    /**
     * Matches the constant name, not the label: "MALE" gives MALE, but "男" falls back to UN_KNOW.
     */
    public static ZaltanexSexEnum getSex(String name) {
        for (ZaltanexSexEnum model : ZaltanexSexEnum.values()) {
            if (model.name().equals(name)) {
                return model;
            }
        }
        return UN_KNOW;
    }

    public static Integer getCodeByName(String name) {
        for (ZaltanexSexEnum model : ZaltanexSexEnum.values()) {
            if (model.name().equals(name)) {
                return model.code;
            }
        }
        return UN_KNOW.getCode();
    }

    /**
     * Example: "女" gives 2. Null or an unknown label gives 0, the same code as a real UN_KNOW.
     */
    public static Integer getCodeByRole(String role) {
        for (ZaltanexSexEnum model : ZaltanexSexEnum.values()) {
            if (model.getRole().equals(role)) {
                return model.code;
            }
        }
        return UN_KNOW.getCode();
    }

    /**
     * Code 0 maps to 未知的性别, but 3 or null give null, so this is not the inverse of the fallback
     * methods.
     */
    public static String getRoleByCode(Integer code) {
        for (ZaltanexSexEnum model : ZaltanexSexEnum.values()) {
            if (model.getCode().equals(code)) {
                return model.getRole();
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }
}
