/*
 * Lists the sources an attachment can come from, and each constant carries a Chinese display label
 * read through getName.
 */
package com.dravivan.odr.referee.enums;

public enum AttachmentOriginEnum {

    /**
     * 系统上传附件
     */
    UPLOAD("系统上传"),

    /**
     * 系统生成附件
     */
    SYS("系统生成"),

    /**
     * GD（共道）
     */
    GD("共道"),
    /**
     * TDH（通达海）
     */
    TDH("通达海"),
    /**
     * TIAN_QUE（天阙）
     */
    TIAN_QUE("天阙"),
    ;


    /**
     * 名称
     */
    private String name;

    private AttachmentOriginEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
