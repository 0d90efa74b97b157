/*
 * Holds the filters for a paged query of dispatch records, with paging fields inherited from
 * PageQuery. @NotNull rejects only null, so empty strings pass for all three filters.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * TDH接口调度记录分页查询请求DTO
 */
@Data
public class TdhDispatchRecordReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 2089747569711141491L;

    /**
     * 创建时间
     */
    @NotNull
    private String createTime;
    /**
     * 接口类型
     */
    @NotNull
    private String interfaceType;
    /**
     * 案件类型
     */
    @NotNull
    private String odrType;

}
