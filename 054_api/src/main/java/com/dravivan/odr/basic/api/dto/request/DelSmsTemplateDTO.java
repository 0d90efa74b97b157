/*
 * Names one SMS template to delete by its integer key, which validation rejects when null.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 删除短信模板
 */
@Data
public class DelSmsTemplateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @NotNull(message = "请求参数为空")
    private Integer id;
}
