/*
 * Edit request for an SMS template: the fields of AddSmsTemplateDTO plus a required integer id.
 * callSuper = true makes equals and hashCode include the inherited fields.
 */
package com.dravivan.basic.message.dto.request;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 修改短信模板
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ModSmsTemplateDTO extends AddSmsTemplateDTO {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @NotNull(message = "请求参数为空")
    private Integer id;
}
