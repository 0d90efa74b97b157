/*
 * Result from the unified authentication platform. data is typed Object, so the caller decides its
 * shape.
 */
package com.dravivan.odr.document.domain.dto.third.hbsjzx;

import java.io.Serializable;

import lombok.Data;

/**
 * 统一认证平台返回结果
 */
@Data
public class ThirdLoginApiResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 结果码 */
    private String code;

    /** 结果信息 */
    private String msg;

    /** 数据 */
    private Object data;
}
