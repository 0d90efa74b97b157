/*
 * Declares a Feign client for a remote encryption service: each method POSTs its ParamsDto,
 * labelled as JSON, to its own path and returns the reply as a fastjson JSONObject.
 */
package com.dravivan.odr.referee.openfeign;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.referee.dto.ParamsDto;

import feign.Headers;
import feign.RequestLine;

@SuppressWarnings("checkstyle:MissingJavadocType")
public interface EncryptFeignClient {

    @RequestLine("POST /encryption")
    @Headers({"Content-Type: application/json"})
    JSONObject encryption(ParamsDto paramsDto);

    @RequestLine("POST /decryption")
    @Headers({"Content-Type: application/json"})
    JSONObject decryption(ParamsDto paramsDto);

    @RequestLine("POST /macGenerate")
    @Headers({"Content-Type: application/json"})
    JSONObject macGenerate(ParamsDto paramsDto);

    @RequestLine("POST /batchMacGenerate")
    @Headers({"Content-Type: application/json"})
    JSONObject batchMacGenerate(ParamsDto paramsDto);

    /**
     * The verification result comes back inside the JSONObject, so callers read it by key rather
     * than as a typed boolean.
     */
    @RequestLine("POST /macVerify")
    @Headers({"Content-Type: application/json"})
    JSONObject macVerify(ParamsDto paramsDto);
}
