/*
 * Asks for a template to be pushed as an ADD, MOD or DEL operation. The template id and operation
 * type must be non-null, while sys is optional.
 */
package com.dravivan.odr.basic.api.dto.request;

import com.dravivan.odr.basic.api.enums.OperationType;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 *  推送模板数据
 * </p>
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Valid
public class PushTemplateRequestDTO implements Serializable {

    private static final long serialVersionUID = 5259897239097321220L;
    /**
     *
     * 模板ID
     */
    @NotNull(message = "请求参数为空")
    private String templateId;
    /**
     * 操作类型
     */
    @NotNull(message = "请求参数为空")
    private OperationType type;
    /**
     * 系统
     */
    private String sys;

    /**
     * Fills sys with a fixed constant. The Lombok all-args constructor takes sys from the caller
     * instead, and the no-args one leaves it null.
     */
    public PushTemplateRequestDTO(String templateId, OperationType type) {
        this.templateId = templateId;
        this.type = type;
        this.sys = "YOUR_APP_ID";
    }
}
