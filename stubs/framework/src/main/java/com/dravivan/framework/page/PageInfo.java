// Replaces the maker's shared framework library class PageInfo.
package com.dravivan.framework.page;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One page of rows with the total row count, page index and page size. */
@Data
public class PageInfo<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<T> list = new ArrayList<>();
    private int totalRows;
    private int pageIndex = 1;
    private int pageSize = 10;

    public PageInfo() {
    }

    public PageInfo(List<T> list, int totalRows, int pageIndex) {
        this(list, totalRows, pageIndex, list == null ? 0 : list.size());
    }

    public PageInfo(List<T> list, int totalRows, int pageIndex, int pageSize) {
        this.list = list;
        this.totalRows = totalRows;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public PageInfo(List<T> list, int totalRows, PageQuery query) {
        this(list, totalRows, query.getPageIndex(), query.getPageSize());
    }

    /** Number of pages needed for all rows. */
    public int getTotalPages() {
        return pageSize <= 0 ? 0 : (totalRows + pageSize - 1) / pageSize;
    }
}
