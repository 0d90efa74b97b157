/*
 * Maps four-digit operation codes to display names: 1xxx codes label operation-record entries and
 * 2xxx codes label mediation results. getValue checks the constants in declaration order and
 * returns the name of the first one whose code equals the argument. It returns null when nothing
 * matches, including for a null argument, because equals(null) is false.
 */
package com.dravivan.odr.referee.enums;

public enum RuleNoTypeEnum {
    /**
     * 操作记录
     */
    OPERATE_APPLY_EXTEND("1001", "申请延长"),
    OPERATE_VIDEO_MEDIATION("1002", "视频调解"),
    OPERATE_SITE_MEDIATION("1003", "现场调解"),
    OPERATE_PHONE_MEDIATION("1004", "电话调解"),
    OPERATE_MESSAGE_PUSH("1005", "短信推送"),
    OPERATE_OFFLINE_SURVEY("1006", "线下调查"),
    OPERATE_MEDIATION_AGREEMENT("1007", "调解协议书"),
    OPERATE_NO_OBJECTION_MEDIATION_PLAN("1008", "无异议调解方案"),
    OPERATE_UNDISPUTE_FACT_CONFIRM("1009", "无争议事实确认"),
    OPERATE_FOCUS_DISPUTE_ITEM("1010", "焦点争议事项"),
    OPERATE_ADDRESS_CONFIRMATION("1011", "地址确认书"),
    OPERATE_RECORD_SERVICE("1012", "笔录送达"),

    /**
     * 调解结果
     */
    MEDIATION_FAILURE("2001", "调解失败"),
    MEDIATION_SUCCESS("2002", "调解成功"),
    ;
    /**
     * 操作码
     */
    private String code;
    /**
     * 值
     */
    private String name;

    private RuleNoTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each constant is a single shared instance, so changing its code here affects every caller in
     * the JVM. After that, getValue finds the constant only by the new code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static String getValue(String code) {
        for (RuleNoTypeEnum ele : values()) {
            if (ele.getCode().equals(code)) {
                return ele.getName();
            }
        }
        return null;
    }
}
