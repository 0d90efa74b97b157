/*
 * Maps named fields to snake_case column strings returned by desc().
 */
package com.dravivan.odr.peace.common.enums;

public enum ColumnEnums {

    CASE_TYPE("case_type"),
    CASE_NAME("case_name"),
    PROCEDURE("procedure"),
    UNDERTAKE_DEPARTMENT("undertake_department"),
    UNDERTAKE_USER("undertake_user"),
    UNDERTAKE_USER_PHONE("undertake_user_phone"),
    SUPERVISE_TYPE("supervise_type"),
    SUPERVISE_USER("supervise_user"),
    SUPERVISE_USER_PHONE("supervice_user_phone"),
    ORDER_END_TIME("order_end_time"),
    LITIGATION_STATUS("litigation_status"),
    ORIGINAL_LITIGATION_STATUS("original_litigation_status"),
    LITIGANT_TYPE("litigant_type"),
    UNIT_NAME("unit_name"),
    CREDIT_CODE("credit_code"),
    IS_UNDERTAKER("is_undertaker"),
    AGENT_CLASS("agent_class");

    /**
     * Callers must use desc() rather than the lowercased constant name, since the two differ for
     * SUPERVISE_USER_PHONE, whose value is supervice_user_phone.
     */
    private String desc;

    public String desc(){
        return desc;
    }

    ColumnEnums(String desc) {
        this.desc = desc;
    }
}
