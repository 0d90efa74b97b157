/*
 * Message body for document docking over MQ: the application name, a business lock key, the target
 * object id, a sign, the HTTP method and URL of a third party with its name, and a creation time.
 */
package com.dravivan.odr.document.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 文书对接MQ消息
 */
@Data
public class DockingDocMqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 应用名称 */
    private String appName;

    /** 业务锁key */
    private String bizKey;

    /** 业务对象id */
    private Long objectId;

    /** 对接标识 */
    private String sign;

    /** 请求方式 */
    private String method;

    /** 请求地址 */
    private String url;

    /** 第三方名称 */
    private String thirdName;

    /** 创建时间 */
    private Date createTime;
}
