/*
 * Filters training attachments by document, video or both. isAll is true only when the code is
 * exactly "DOCUMENT_AND_VIDEO", compared case-sensitively, and it returns false for null.
 */
package com.dravivan.odr.user.api.common.enums;

public enum TrainingAttachmentTypeEnum {
    DOCUMENT("文档"),
    VIDEO("视频"),
    DOCUMENT_AND_VIDEO("查全部");

    private String name;

    TrainingAttachmentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static boolean isAll(String code) {
        return TrainingAttachmentTypeEnum.valueOf("DOCUMENT_AND_VIDEO").toString().equals(code);
    }
}
