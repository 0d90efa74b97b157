/*
 * Paged query for the dispute list that adds filters for dispute number, type, user, source and
 * application name to the paging inherited from PageQuery, and converts the page number into a
 * zero-based row offset.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 请求纠纷分页列表DTO
 */
@Data
@ToString
public class DisputeReqPageListDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 574491743637790726L;
    /** 纠纷单号 */
    private String disputeNo;
    /** 纠纷类型 */
    private String disputeType;
    /** 请求纠纷分页列表查询状态 */
    @NotBlank(message = "查询列表类型不允许为空")
    private String disputeQueryStatus;
    /** 用户id */
    private String userId;
    /** 数据来源 */
    private String origin;
    /** 应用名称 */
    private String appName;

    /** 当前页第一行的序号（从 0 数） */
    public int getStartRow() {
        Integer index = getPageIndex();
        Integer size = getPageSize();
        // Pages count from 1, so a null, zero or negative index falls back to the first page.
        int page = index == null || index < 1 ? 1 : index;
        // For example, index 3 and size 10 give (3-1)*10 = 20, and a null size gives 0.
        return (page - 1) * (size == null ? 0 : size);
    }
}
