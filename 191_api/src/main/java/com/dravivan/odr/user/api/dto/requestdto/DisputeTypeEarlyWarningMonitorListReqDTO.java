/*
 * Search filter for listing early-warning monitors, with paging fields inherited from PageQuery.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisputeTypeEarlyWarningMonitorListReqDTO extends PageQuery implements Serializable {

    /**
     * 搜索内容
     */
    private String searchContent;

    /**
     * 是否暂停
     */
    private Boolean suspendFlag;
    
    /**
     * As a Boolean wrapper, pageFlag can be null as well as true or false.
     */
    private Boolean pageFlag;

}
