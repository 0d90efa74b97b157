/*
 * Declares a Feign client for a remote crypto service. Each method POSTs a ParamsDto as a JSON
 * body to its own path: encryption, decryption, MAC generation, batch MAC generation or MAC
 * verification. The service's reply comes back as a raw JSONObject for the caller to read. The
 * host is taken from the target URL given when Feign builds the client.
 */
package com.dravivan.odr.user.api.common.openfeign;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.dto.ParamsDto;

import feign.Headers;
import feign.RequestLine;

public interface EncryptFeignClient {

    /**
     * 加密
     */
    @RequestLine("POST /encryption")
    @Headers("Content-Type: application/json")
    JSONObject encryption(ParamsDto paramsDto);

    /**
     * 解密
     */
    @RequestLine("POST /decryption")
    @Headers("Content-Type: application/json")
    JSONObject decryption(ParamsDto paramsDto);

    /**
     * macGenerate
     */
    @RequestLine("POST /macGenerate")
    @Headers("Content-Type: application/json")
    JSONObject macGenerate(ParamsDto paramsDto);
    /**
     * batchMacGenerate
     */
    @RequestLine("POST /batchMacGenerate")
    @Headers("Content-Type: application/json")
    JSONObject batchMacGenerate(ParamsDto paramsDto);

    /**
     * macVerify
     */
    @RequestLine("POST /macVerify")
    @Headers("Content-Type: application/json")
    JSONObject macVerify(ParamsDto paramsDto);


}
