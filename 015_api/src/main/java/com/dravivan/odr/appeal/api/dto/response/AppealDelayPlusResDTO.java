/*
 * Serializable response that pairs a PageInfo of AppealDelayResDTO rows with a separate list of
 * integers, and Lombok derives equals, hashCode and toString from both fields.
 */
package com.dravivan.odr.appeal.api.dto.response;

import com.dravivan.framework.page.PageInfo;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * description: 诉求延时案件
 */
@ToString
@EqualsAndHashCode
public class AppealDelayPlusResDTO implements Serializable {

    private static final long serialVersionUID = 7898153808621489702L;

    private PageInfo<AppealDelayResDTO> pageInfo;

    /**
     * Set apart from pageInfo, and nothing here ties its size or values to the page.
     */
    private List<Integer> totalRows;

    public PageInfo<AppealDelayResDTO> getPageInfo() {
        return pageInfo;
    }

    public List<Integer> getTotalRows() {
        return totalRows;
    }

    public void setPageInfo(PageInfo<AppealDelayResDTO> pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setTotalRows(List<Integer> totalRows) {
        this.totalRows = totalRows;
    }
}
