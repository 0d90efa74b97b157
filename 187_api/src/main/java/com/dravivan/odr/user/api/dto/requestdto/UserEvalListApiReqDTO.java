/*
 * Filters for a paged list of user evaluations; paging fields come from PageQuery.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserEvalListApiReqDTO extends PageQuery implements Serializable {
    private Long orgId;
    private String sortKey;
    private String sortType;
    /**
     * The grade range defaults to 0 through 6 when a client omits either bound.
     */
    private Integer startGrade = 0;
    private Integer endGrade = 6;
    private String startDate;
    private String endDate;
}
