/*
 * Carries paging and an optional sender filter; the boxed integers let page index and size arrive
 * as null.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 获取历史消息请求
 */
@Data
public class ListMessageRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 页码
     */
    private Integer pageIndex;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 发送者id
     */
    private String senderId;
}
