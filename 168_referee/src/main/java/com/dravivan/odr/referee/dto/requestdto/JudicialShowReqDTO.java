/*
 * Filter criteria layered on the inherited PageQuery, so one object carries both paging and
 * filters.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Times stay strings here; nothing in this class parses or checks their format.
 */
@Data
public class JudicialShowReqDTO extends PageQuery implements Serializable {

    /**
     * 区域编码
     */
    private String areaCode;

    /**
     * 选择的机构
     */
    private List<Long> orgIds;

    /**
     * 查询的开始时间
     */
    private String startTime;

    /**
     * 查询的结束时间
     */
    private String endTime;

    /**
     * 行政区划搜索，以及查询机构搜索
     */
    private String queryOrgName;
    
}
