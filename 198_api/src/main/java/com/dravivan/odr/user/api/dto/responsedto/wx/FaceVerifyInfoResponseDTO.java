/*
 * Carries the JSON result of a face-verification lookup, binding each snake_case key such as
 * identify_ret to a camelCase field through @JsonProperty, while @JsonIgnoreProperties lets
 * Jackson skip keys the class does not declare instead of failing. Lombok generates getters,
 * setters, equals, hashCode, toString and both constructors, so the all-args constructor takes the
 * ten fields in declaration order.
 */
package com.dravivan.odr.user.api.dto.responsedto.wx;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 微信返回人脸验证信息响应数据
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class FaceVerifyInfoResponseDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization stable when the class is recompiled;
     * changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2737220611545311051L;
    
    /**
     * 错误码
     */
    @JsonProperty(value = "errcode")
    private Integer errcode;

    /**
     * 错误信息
     */
    @JsonProperty(value = "errmsg")
    private String errmsg;

    /**
     * 认证结果
     */
    @JsonProperty(value = "identify_ret")
    private Integer identifyRet;

    /**
     * 认证时间
     */
    @JsonProperty(value = "identify_time")
    private Long identifyTime;

    /**
     * 以验证参数加密的待验证数据密文
     */
    @JsonProperty(value = "validate_data")
    private String validateData;

    /**
     * openid
     */
    @JsonProperty(value = "openid")
    private String openid;

    /**
     * 用户标识，如果有该用户标识，则该字段是一个唯一字符串，对于同一组身份证号和姓名来说，任何时候获取到的userIdKey都是相同的，不同组身份证号和姓名获取到的userIdKey必然不同；
     * 开发者可以根据该字段对用户身份进行去重
     */
    @JsonProperty(value = "user_id_key")
    private String userIdKey;

    /**
     * 验证完成的时间（毫秒时间戳)
     */
    @JsonProperty(value = "finish_time")
    private Long finishTime;

    /**
     * 身份证hash验证
     */
    @JsonProperty(value = "id_card_number_md5")
    private String idCardNumberMd5;
    
    /**
     * 姓名hash验证
     */
    @JsonProperty(value = "name_utf8_md5")
    private String nameUtf8Md5;
}
