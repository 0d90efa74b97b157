/*
 * Carries a report query's date range, organization and mediator filters, paging values and id
 * lists, with accessors, equals and toString generated by Lombok's @Data.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class UserReportFormReqDTO implements Serializable{
    private String startDate;
    private String endDate;
    private String orgType;
    private String orgLevel;
    private String orgArea;
    private Long orgId;
    private Long mediatorId;
    private Integer pageNum;
    private Integer pageSize;
    private List<Long> orgIds;
    private List<Long> exportIds;
}
