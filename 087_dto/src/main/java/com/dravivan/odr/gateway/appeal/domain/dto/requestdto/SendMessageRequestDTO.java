/*
 * Carries an SMS send request: the target mobile number, a template code and a map of template
 * parameters keyed by name.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 发送短信请求参数
 */
@Data
@ApiModel(description = "发送短信请求参数")
public class SendMessageRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "手机号")
    private String mobilePhone;

    @ApiModelProperty(notes = "短信模板编号")
    private String code;

    /**
     * Values are typed Object, so any JSON value, including nested objects, binds into the map.
     */
    @ApiModelProperty(notes = "短信模板参数")
    private Map<String, Object> data;
}
