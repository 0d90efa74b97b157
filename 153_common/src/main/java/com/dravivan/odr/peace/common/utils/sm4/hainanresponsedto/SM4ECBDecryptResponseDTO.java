/*
 * Holds a response code and an untyped fastjson JSONObject payload, so callers read fields from
 * data by key.
 */
package com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.Data;

/**
 * SM4 ECB 解密接口响应
 */
@Data
public class SM4ECBDecryptResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private JSONObject data;

}
