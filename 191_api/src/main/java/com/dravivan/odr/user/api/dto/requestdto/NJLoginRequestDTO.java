package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录注册请求
 */
@Data
public class NJLoginRequestDTO implements Serializable {

    /**
     * Fixed at 1, so the serialization runtime does not compute the version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户ID
     */
    private String code;

    /**
     * 类型
     */
    private String type;

    /**
     * 版本
     */
    private String version;

    /**
     * 用户名
     */
    private String username;

    /**
     * 姓名
     */
    private String name;

    /**
     * 身份证号
     */
    private String idCardNo;

    /**
     * 手机号
     */
    private String mobile;

}
