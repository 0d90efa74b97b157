package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.req;

import java.io.Serializable;

import lombok.Data;

/**
 * 微证授权扫码回调
 */
@Data
public class AuthCallbackReqDTO implements Serializable {

    /**
     * 过程要素
     */
    private Integer certMode;

    /**
     * 本次认证的唯一标识
     */
    private String certToken;

    /**
     * 认证结果
     */
    private Integer certRes;

    /**
     * 认证结果数据（密文）
     */
    private String certStr;

    /**
     * 姓名
     */
    private String fullName;

    /**
     * 身份证号
     */
    private String idNum;

    /**
     * 签名串
     */
    private String sig;
}
