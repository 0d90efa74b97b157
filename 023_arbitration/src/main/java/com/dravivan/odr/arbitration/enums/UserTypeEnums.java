/*
 * Lists the three party types with local codes and names, and translates each into a court-side
 * code string through a switch.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * 当事人类型
 */
public enum UserTypeEnums {

    NATURAL_PERSON("1", "自然人"),

    JURIDICAL_PERSON("2", "法人"),

    UNINCORPORATED_ORGANIZATION("3", "非法人组织");

    private String code;

    private String name;

    UserTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * 转换为法院的用户类型
     */
    public static String convertToCourtUserType(UserTypeEnums userTypeEnums) {
        // This stays the empty string for any constant the switch does not handle, because the
        // default branch leaves it untouched.
        String courtUserType = "";
        // Passing null throws NullPointerException here, since switching on an enum dereferences
        // it. JURIDICAL_PERSON, for example, yields 01001-2.
        switch (userTypeEnums) {
            case NATURAL_PERSON: {
                courtUserType = "01001-1";
                break;
            }
            case JURIDICAL_PERSON: {
                courtUserType = "01001-2";
                break;
            }
            case UNINCORPORATED_ORGANIZATION: {
                courtUserType = "01001-3";
                break;
            }
            default: {
                break;
            }
        }

        return courtUserType;
    }
}
