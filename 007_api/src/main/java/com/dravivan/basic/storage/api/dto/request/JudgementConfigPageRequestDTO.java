/*
 * Paged query filter for document configuration by type and title. callSuper = false keeps the
 * paging fields out of equals and hashCode.
 */
package com.dravivan.basic.storage.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文书配置分页查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class JudgementConfigPageRequestDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 类型
     */
    private String type;

    /**
     * 标题
     */
    private String title;
}
