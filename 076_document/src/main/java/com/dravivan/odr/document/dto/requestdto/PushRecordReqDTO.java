/*
 * Request to record a push of a document for a business object, with the push type and its
 * content.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 推送记录请求参数
 */
@Data
public class PushRecordReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书id */
    private Long docId;

    /** 业务对象id */
    private Long objectId;

    /** 推送类型 */
    private String pushType;

    /** 推送内容 */
    private String pushContent;
}
