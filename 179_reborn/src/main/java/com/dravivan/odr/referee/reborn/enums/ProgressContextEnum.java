/*
 * Holds progress-log message templates; five of the seven contain #-delimited markers such as
 * #caseNo# or #name#, which getName returns untouched.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 流程进度
 *
 */
public enum ProgressContextEnum {


    /**
     * 电子卷宗类型案件流程审核不通过
     */
    DOSSIER_FAIL("案件编号为#caseNo#的#caseType#电子卷宗审核人#name#已设置为审核失败，失败原因：#failReason#。"),

    /**
     * 电子卷宗类型案件流程归档
     */
    DOSSIER_PIGEONHOLE("立卷人#name#已归档案件编号为#caseNo#的#caseType#电子卷宗。"),

    /**
     * 案件流程超期未处理完成,自动设置为调解失败
     */
    OVERDUECASE60DAYS_FAIL("案件超期未处理完成,自动设置为调解失败。"),

    /**
     * 电子卷宗类型案件流程审核通过
     */
    DOSSIER_PASS("审核人#name#审核通过案件编号为#caseNo#的#caseType#电子卷宗。"),

    /**
     * 纠纷导入成功
     */
    CASE_IMPORT_SUCESS("纠纷导入成功"),

    /**
     * 纠纷数据导入,案件状态改为调解失败
     */
    CASE_IMPORT_STATUS_FAIL("调解失败，超级管理员将#caseType#纠纷#caseNo#的状态操作为调解失败"),

    /**
     * 纠纷数据导入,案件状态改为调解成功
     */
    CASE_IMPORT_STATUS_SUCCESS("调解成功，超级管理员将#caseType#纠纷#caseNo#的状态操作为调解成功");


    /**
     * Stores each template verbatim, so nothing here replaces the markers; the two marker-free
     * entries read as complete text.
     */
    ProgressContextEnum(String name) {
        this.name = name;
    }

    private final String name;

    public String getName() {
        return name;
    }
}
