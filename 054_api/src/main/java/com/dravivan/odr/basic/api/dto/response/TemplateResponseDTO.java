/*
 * Serializable response carrying one SMS template row: its key, owning system, template id and
 * name, body text and parameter keys, the keys held as one String.
 */
package com.dravivan.odr.basic.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 短信模板
 */
@Data
public class TemplateResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Integer id;

    /**
     * 系统
     */
    private String sys;

    /**
     * 模板Id
     */
    private String templateId;

    /**
     * 模板名称
     */
    private String templateName;

    /**
     * 短信模板内容
     */
    private String templateContext;

    /**
     * 短信模板参数
     */
    private String keys;
}
