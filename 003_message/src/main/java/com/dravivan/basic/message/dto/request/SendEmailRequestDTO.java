/*
 * Request to send a mail built from a template. The target address and template id are rejected
 * when null or blank; the JSON template parameters and the user id are optional.
 */
package com.dravivan.basic.message.dto.request;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按模板发送邮件请求参数
 */
@Data
@NoArgsConstructor
public class SendEmailRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 收件邮箱
     */
    @NotBlank(message = "请求参数为空")
    private String email;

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
     * 用户id
     */
    private Long userId;

    /**
     * Sets all four fields, whereas the Lombok no-args constructor leaves them all null.
     */
    public SendEmailRequestDTO(String email, String templateId, JSONObject params, Long userId) {
        this.email = email;
        this.templateId = templateId;
        this.params = params;
        this.userId = userId;
    }
}
