/*
 * Holds progress-log text templates whose placeholders are written as #caseNo#, #caseType#, #name#
 * and #failReason#. getName() returns the raw template, so callers must replace those tokens
 * themselves; entries without tokens are used as they stand.
 */
package com.dravivan.odr.referee.enums;

public enum ProgressContextEnum {

    DOSSIER_FAIL("案件编号为#caseNo#的#caseType#电子卷宗审核人#name#已设置为审核失败，失败原因："+
                 "#failReason#。"),
    DOSSIER_PIGEONHOLE("立卷人#name#已归档案件编号为#caseNo#的"+"#caseType#电子卷宗。"),
    OVERDUECASE60DAYS_FAIL("案件超期未处理完成,自动设置为调解失败。"),
    DOSSIER_PASS("审核人#name#审核通过案件编号为#caseNo#的#caseType#电子卷宗。"),
    CASE_IMPORT_SUCESS("纠纷导入成功"),
    CASE_IMPORT_STATUS_FAIL("调解失败，超级管理员将#caseType#纠纷#caseNo#的状态操作为调解失败"),
    CASE_IMPORT_STATUS_SUCCESS("调解成功，超级管理员将#caseType#纠纷#caseNo#的状态操作为调解成功");

    private String name;

    public String getName() {
        return name;
    }

    ProgressContextEnum(String name) {
        this.name = name;
    }
}
