/*
 * Paged query filter for SMS templates by system and template name. equals and hashCode use only
 * these two fields because callSuper is false.
 */
package com.dravivan.basic.message.dto.request;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 短信模板查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TemplateListRequestDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 系统
     */
    private String sys;

    /**
     * 模板名称
     */
    private String templateName;
}
