/*
 * Holds progress message templates whose #-wrapped placeholders such as #caseNo# and #name# are
 * left for callers to replace; OVERDUECASE60DAYS_FAIL and CASE_IMPORT_SUCESS carry fixed text
 * without placeholders.
 */
package com.dravivan.odr.referee.enums;

public enum ProgressContextEnum {

    DOSSIER_FAIL("案件编号为#caseNo#的#caseType#电子卷宗审核人#name#已设置为审核失败，失败原因：#failReason#。"),
    DOSSIER_PIGEONHOLE("立卷人#name#已归档案件编号为#caseNo#的#caseType#电子卷宗。"),
    OVERDUECASE60DAYS_FAIL("案件超期未处理完成,自动设置为调解失败。"),
    DOSSIER_PASS("审核人#name#审核通过案件编号为#caseNo#的#caseType#电子卷宗。"),
    CASE_IMPORT_SUCESS("纠纷导入成功");

    private String name;

    public String getName() {
        return name;
    }

    private ProgressContextEnum(String name) {
        this.name = name;
    }

}
