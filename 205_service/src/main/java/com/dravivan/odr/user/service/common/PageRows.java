package com.dravivan.odr.user.service.common;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;

/**
 * PageHelper pages of entity rows answered as pages of DTOs.
 */
public final class PageRows {

    private PageRows() {
    }

    /** Pages the next query when both numbers are given; else that query answers every row. */
    public static void startPage(Integer pageNum, Integer pageSize) {
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
    }

    /** The page PageHelper counted for these rows, carrying their DTOs. */
    public static <E, D> PageInfo<D> map(List<E> rows, Function<E, D> toDto) {
        PageInfo<D> page = new PageInfo<>(rows.stream().map(toDto).collect(Collectors.toList()));
        BeanUtils.copyProperties(new PageInfo<>(rows), page, "list");
        return page;
    }
}
