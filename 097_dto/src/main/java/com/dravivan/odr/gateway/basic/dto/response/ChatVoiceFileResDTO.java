/*
 * Describes one stored chat voice file of a case: its ids, name, type, source address, an upload
 * status code and the creation time, as a plain serializable bean.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 聊天语音文件
 */
@Data
public class ChatVoiceFileResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 文件地址
     */
    private String fileId;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 原始文件地址
     */
    private String originUrl;

    /**
     * 状态（0：已上传）
     */
    private Integer status;

    /**
     * 创建时间
     */
    private Date createTime;
}
