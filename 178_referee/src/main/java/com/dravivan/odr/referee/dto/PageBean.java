/*
 * Generic page result that carries one page of items together with its size, page number, and the
 * total page and row counts.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PageBean<T> implements Serializable {

    private static final long serialVersionUID = 8806712077734186360L;

    /**
     * 数据列表
     */
    private List<T> list;

    /**
     * 每页大小
     */
    private int pageSize;

    /**
     * 当前页码
     */
    private int pageIndex;

    /**
     * 总的页数
     */
    private int totalPages;

    /**
     * 总的记录数
     */
    private int totalRows;

}
