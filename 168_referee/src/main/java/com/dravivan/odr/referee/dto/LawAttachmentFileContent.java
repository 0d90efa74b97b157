/*
 * Carries one attachment: its name, its content as text, its file ids, a three-level category
 * path, an object type, a signature field, and the evidence name, source, count and purpose.
 */
package com.dravivan.odr.referee.dto;

import lombok.Data;

@Data
public class LawAttachmentFileContent {

    private static final long serialVersionUID = -79748468548640386L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件内容
     */
    private String fileContent;

    /**
     * 文件内容id
     */
    private String fileId;

    /**
     * 一级目录 分类(大)
     */
    private String categoryBig;
    /**
     * 二级目录 分类(中)
     */
    private String categoryMiddle;
    /**
     * 三级目录 分类(小)
     */
    private String categorySmall;
    /**
     * 对象类型
     */
    private String objectType;
    /**
     * 签章字段
     */
    private String sign;
    /**
     * 证据名称
     */
    private String evidenceName;
    /**
     * 证据来源
     */
    private String evidenceSource;
    /**
     * 证据份数
     */
    private Integer evidenceNum;
    /**
     * 证据目的
     */
    private String evidenceObjective;
    /**
     * fileInfo Id
     */
    private Long fileInfoId;
}
