/*
 * Serializable holder for one send-log entry of a document: the document, the business object, the
 * sent content, and who created the entry and when.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 文书发送日志
 */
@Data
public class DocSendLogResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书id */
    private Long docId;

    /** 业务对象id */
    private Long objectId;

    /** 发送内容 */
    private String content;

    /** 创建人 */
    private String createUser;

    /** 创建时间 */
    private Date createTime;
}
