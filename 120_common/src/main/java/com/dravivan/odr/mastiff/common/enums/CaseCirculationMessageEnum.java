/*
 * Seven fixed case-circulation event kinds, each constant holding one display label that the
 * constructor sets once and getName returns unchanged.
 */
package com.dravivan.odr.mastiff.common.enums;

/**
 * @Description: 案件流转描述中的变量
 */
public enum CaseCirculationMessageEnum {

    SEND_DOCUMENT_MESSAGE("发送文书"),
    CONFIRM_DOCUMENT_MESSAGE("签署文书"),
    MEETING_MESSAGE("会议"),
    SUCCESS_CASE_MESSAGE("调解成功"),
    UPDATE_CASE_INFO_MESSAGE("更新案件信息"),
    UPLOAD_FILE_MESSAGE("上传附件"),
    SIGNATURE("签名");

    private String name;

    public String getName() {
        return name;
    }

    CaseCirculationMessageEnum(String name) {
        this.name = name;
    }
}
