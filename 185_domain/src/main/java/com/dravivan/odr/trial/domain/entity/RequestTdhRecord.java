/*
 * Plain Lombok holder for one exchange with a remote service: court code, method name, URL, and
 * the request in plain and encrypted XML with its encrypted response.
 */
package com.dravivan.odr.trial.domain.entity;

import com.dravivan.odr.trial.domain.base.BaseObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString, plus empty and full constructors.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RequestTdhRecord extends BaseObject {

    /**
     * 法院代码
     */
    private String fydm;
    /**
     * 方法名
     */
    private String methodName;

    /**
     * 请求url
     */
    private String url;

    /**
     * 请求历史明文记录
     */
    private String plaintextXml;

    /**
     * 请求历史加密记录
     */
    private String requestXml;

    /**
     * 响应历史加密记录
     */
    private String responseXml;
}
