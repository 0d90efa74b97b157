/*
 * Message types raised as a case's documents circulate: sending or signing a document, a meeting,
 * mediation success, case information updates, attachment uploads and signatures.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 文书流转消息类型
 *
 */
public enum CaseCirculationMessageEnum {
    /**
     * 发送文书
     */
    SEND_DOCUMENT_MESSAGE("发送文书"),
    /**
     * 签署文书
     */
    CONFIRM_DOCUMENT_MESSAGE("签署文书"),
    /**
     * 会议
     */
    MEETING_MESSAGE("会议"),
    /**
     * 调解成功
     */
    SUCCESS_CASE_MESSAGE("调解成功"),
    /**
     * 更新案件信息
     */
    UPDATE_CASE_INFO_MESSAGE("更新案件信息"),
    /**
     * 上传附件
     */
    UPLOAD_FILE_MESSAGE("上传附件"),
	/**
	 * 签名
	 */
	SIGNATURE("签名");

    /**
     * Display label returned by getName, while name() still gives the constant identifier.
     */
    private final String name;

    private CaseCirculationMessageEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
