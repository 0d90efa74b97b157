/*
 * Lists result codes with messages for a case-delegation push, where "00000" is the success code.
 * Two static lookups scan the constants in declaration order and compare value with equals.
 * value() and desc() simply delegate to the getters.
 */
package com.dravivan.odr.referee.enums;

public enum SendTDHErrorV3Enum {
    SUCCESS("00000", "委派成功"),
    B0001("B0001", "委派调解失败/接口异常"),
    E0001("E0001", "案件标识不能为空"),
    E0002("E0002", "法院代码不能为空"),
    E0003("E0003", "诉讼阶段错误"),
    E0004("E0004", "诉中调解，案号不能为空"),
    E0005("E0005", "申请日期不能为空"),
    E0006("E0006", "标的金额不能为空"),
    E0007("E0007", "立案案由不能为空"),
    E0008("E0008", "案件类型不能为空"),
    E0009("E0009", "案号代字不能为空"),
    E0010("E0010", "原案案件类型不能为空"),
    E0011("E0011", "原审法院代码不能为空"),
    /**
     * E0012 and E0013 carry the value "B0001", the same value as B0001 itself, so no code lookup
     * can reach them.
     */
    E0012("B0001", "原审案号不能为空"),
    E0013("B0001", "当事人列表不能为空"),
    E0014("E0014", "审查日期不能为空"),
    E0016("E0016", "案件已立案，请勿重复推送"),
    E0017("E0017", "无效的案件类型"),
    E0018("E0018", "不支持的案件类型"),
    E0019("E0019", "是否财产保全不能为空"),
    E0020("E0020", "获取委派案件文书失败"),
    E0021("E0021", "委派案件目录列表为空"),
    E0022("E0022", "下载委派案件文书失败"),
    E0023("E0023", "文书名称为空"),
    E0024("E0024", "当事人不能为空"),
    E0025("E0025", "当事人类型不能为空"),
    E0026("E0026", "当事人名称不能为空"),
    E0027("E0027", "当事人诉讼地位不能为空"),
    E0028("E0028", "当事人诉讼地位不匹配"),
    E0029("E0029", "代理人名称为空"),
    E0030("E0030", "代理人类型为空"),
    E0031("E0031", "代理人所代理的当事人为空"),
    E0032("E0032", "立案人不能为空"),
    E0033("E0033", "立案时间不能为空"),
    E0034("E0034", "涉管辖部门不能为空"),
    E0035("E0035", "已存在相同案号的调解案件"),
    E0036("E0036", "代字信息错误");

    private String value;

    private String desc;


    SendTDHErrorV3Enum(String code, String name) {
        this.value = code;
        this.desc = name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Setters change a shared enum constant, so every user of it and both lookups see the new
     * value.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the desc of the first constant in declaration order whose value equals code, so
     * "B0001" always gives B0001's message. A null or unknown code returns null.
     */
    public static String getNameByCode(String code) {
        for (SendTDHErrorV3Enum error : SendTDHErrorV3Enum.values()) {
            if (error.getValue().equals(code)) {
                return error.getDesc();
            }
        }
        return null;
    }

    public String value() {
        return this.getValue();
    }

    public String desc() {
        return this.getDesc();
    }

    /**
     * Uses the same first-match rule as getNameByCode but returns the constant itself. It returns
     * null when nothing matches, so callers must handle null.
     */
    public static SendTDHErrorV3Enum getSendTDHErrorEnum(String code) {
        for (SendTDHErrorV3Enum error : SendTDHErrorV3Enum.values()) {
            if (error.getValue().equals(code)) {
                return error;
            }
        }
        return null;
    }
}
