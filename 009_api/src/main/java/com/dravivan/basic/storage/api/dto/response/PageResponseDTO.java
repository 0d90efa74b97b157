/*
 * Holds paging counts for a response as a serializable object, with every count starting at zero
 * until a caller sets it.
 */
package com.dravivan.basic.storage.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok keeps the hand-written accessors below and adds equals, hashCode and toString over the
 * four fields.
 */
@Data
public class PageResponseDTO implements Serializable {

    private int totalRow = 0;//总的记录数
    private int pageNumber = 0;//当前页
    /**
     * Nothing here derives this from totalRow and pageSize, so callers must set it consistently.
     */
    private int totalPage = 0;//总的页数
    private int pageSize = 0;//每页显示行数


    public int getTotalRow() {
        return totalRow;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


}
