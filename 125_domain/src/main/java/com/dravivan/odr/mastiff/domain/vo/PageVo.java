/*
 * Generic page of results that pairs a total match count with the items of the current page.
 */
package com.dravivan.odr.mastiff.domain.vo;

import java.io.Serializable;
import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(description = "分页数据")
public class PageVo<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "总条数")
    private long total;

    @ApiModelProperty(notes = "当前页数据")
    private List<T> list;

    /**
     * total counts all matches, not list.size(), and is a primitive long. The list reference is
     * stored as passed in.
     */
    public PageVo(long total, List<T> list) {
        this.total = total;
        this.list = list;
    }
}
