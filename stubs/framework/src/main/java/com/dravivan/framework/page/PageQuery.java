// Replaces the maker's shared framework library class PageQuery.
package com.dravivan.framework.page;

import lombok.Data;

import java.io.Serializable;

/** Paging request: 1-based page index (default 1) and page size (default 10). */
@Data
public class PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageIndex = 1;
    private Integer pageSize = 10;

    public PageQuery() {
    }

    public PageQuery(Integer pageIndex, Integer pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
