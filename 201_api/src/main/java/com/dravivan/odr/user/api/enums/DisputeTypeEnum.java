/*
 * Enumerates two dispute types by numeric code and name, with static checks on code strings and
 * case types.
 */
package com.dravivan.odr.user.api.enums;

import java.util.Objects;

/**
 * 纠纷类型（新编码）。旧的民事纠纷编码从 8000 起，法标案由编码小于 8000。
 */
public enum DisputeTypeEnum {
    CIVIL_DISPUTE(9000, "民事纠纷"),
    CIVIL_OTHER_DISPUTE(9999, "其他民事纠纷");

    private final Integer code;

    private final String name;

    DisputeTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * 是否旧的民事纠纷编码（数字且不小于 8000）
     */
    public static boolean isCivilDisputeOld(String disputeTypeCode) {
        // The regex allows only 1 to 9 digits, so parseInt cannot overflow: "9000" and "0008000"
        // pass, "7999" fails the threshold, and "-1" or an 11-digit string fail the regex.
        return disputeTypeCode != null && disputeTypeCode.matches("\\d{1,9}") && Integer.parseInt(disputeTypeCode) >= 8000;
    }

    /**
     * 按案件类型判断是否行政纠纷
     */
    public static boolean isAdministrativeDispute(Integer zaltaNexCaseType) {
        // Objects.equals avoids unboxing, so a null case type returns false instead of throwing,
        // unless the compared code is also null.
        return Objects.equals(DisputeTypeCaseTypeEnum.ADMINISTRATIVE.getZaltaNexCaseTypeCode(), zaltaNexCaseType);
    }
}
