/*
 * Maps dossier states to int values with Chinese labels and translates a state value into the list
 * of audit status strings used for that state.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 卷宗状态
 */
public enum DossierStatusEnum {
    UNCHECK(0, "未审核"),
    CHECK(1, "已审核"),
    UNARCHIVE(2, "未归档"),
    APPLY(3, "已提交"),
    ARCHIVE(4, "已归档");//审核成功

    private int value;

    private String info;

    public int getValue() {
        return value;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Setters change the shared enum constant for the whole JVM, and getDossierCheckStatus
     * compares against the current value, so a changed value changes lookups too.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    DossierStatusEnum(int value, String info) {
        this.value = value;
        this.info = info;
    }

    /**
     * Unknown values return null rather than an empty list, and each list comes from
     * Arrays.asList, so it is fixed-size; for example 2 gives AUDIT_BACKOUT, AUDIT_FAILURE,
     * AUDIT_ADD and AUDIT_UPDATE, while AUDIT_FAILURE also appears for 1.
     */
    public static List<String> getDossierCheckStatus(int type) {
        List<String> checkStatusList = null;
        if (DossierStatusEnum.UNCHECK.getValue() == type) {
            checkStatusList = Arrays.asList(
                    "AUDIT_ADD",
                    "AUDIT_UPDATE",
                    "AUDIT_COMMIT");
        } else if (DossierStatusEnum.CHECK.getValue() == type) {
            checkStatusList = Arrays.asList(
                    "AUDIT_SUCCESS",
                    "AUDIT_FAILURE");
        } else if (DossierStatusEnum.UNARCHIVE.getValue() == type) {
            checkStatusList = Arrays.asList(
                    "AUDIT_BACKOUT",
                    "AUDIT_FAILURE"
                    , "AUDIT_ADD"
                    , "AUDIT_UPDATE");
        } else if (DossierStatusEnum.APPLY.getValue() == type) {
            checkStatusList = Arrays.asList(
                    "AUDIT_COMMIT");
        } else if (DossierStatusEnum.ARCHIVE.getValue() == type) {
            checkStatusList = Arrays.asList(
                    "AUDIT_SUCCESS");
        }
        return checkStatusList;
    }

}
