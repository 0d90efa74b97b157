/*
 * Paging request for items awaiting sign-off, adding user and case IDs to the paging fields
 * inherited from PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * 待签收请求参数类
 */
@Data
public class WaitingRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 2068961867006263799L;
    
    /**
     * Integer here, while the other requests shown hold IDs as Long.
     */
    private Integer userId;
    
    private Integer lawCaseId;
}
