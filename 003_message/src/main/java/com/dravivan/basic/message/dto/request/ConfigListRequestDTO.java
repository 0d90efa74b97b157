/*
 * Paged query filter for SMS channel configurations by system and channel. With callSuper = false,
 * equals and hashCode compare only these two fields, not the inherited paging fields.
 */
package com.dravivan.basic.message.dto.request;

import com.dravivan.basic.message.enums.SmsChannalEnum;
import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 短信配置查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ConfigListRequestDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 系统
     */
    private String sys;

    /**
     * 短信渠道
     */
    private SmsChannalEnum channel;
}
