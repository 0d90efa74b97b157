/*
 * Request body that carries one front-end app user's id and that user's qualification records as a
 * fastjson JSONArray, whose element shape this class does not check.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

import lombok.Data;

/**
 * 要保存的前台APP用户资质信息
 */
@Data
public class CommonUserCertificatesReqDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * 前台APP用户id
     */
    private Long userId;

    /**
     * 前台APP用户资质信息
     */
    private JSONArray userCertificates;
}
