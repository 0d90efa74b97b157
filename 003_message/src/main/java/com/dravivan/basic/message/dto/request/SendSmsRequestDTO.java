/*
 * Request to send an SMS from a template. Phone and template id must be non-blank. Parameters may
 * come as a named JSON object or as an ordered list of strings, with an optional user id and
 * system.
 */
package com.dravivan.basic.message.dto.request;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发送短信请求参数
 */
@Data
@NoArgsConstructor
public class SendSmsRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 手机号
     */
    @NotBlank(message = "请求参数为空")
    private String phone;

    /**
     * 模板ID
     */
    @NotBlank(message = "请求参数为空")
    private String templateId;

    /**
     * 模板参数
     */
    private JSONObject params;

    /**
     * 按顺序的模板参数
     */
    private ArrayList<String> listParams;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 系统
     */
    private String sys;

    /**
     * Sets only phone, template id and JSON params; userId, sys and listParams stay null.
     */
    public SendSmsRequestDTO(String phone, String templateId, JSONObject params) {
        this.phone = phone;
        this.templateId = templateId;
        this.params = params;
    }

    /**
     * Same as the three-argument form but also sets userId; sys and listParams stay null.
     */
    public SendSmsRequestDTO(String phone, String templateId, JSONObject params, Long userId) {
        this.phone = phone;
        this.templateId = templateId;
        this.params = params;
        this.userId = userId;
    }
}
