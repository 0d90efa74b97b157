/*
 * Filters and pages a dispute statistics query by type, time range, dispute and organization type
 * codes, a keyword and a user role.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "DisputeStatisticsRequestDTO")
public class DisputeStatisticsRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer type;

    private String startTime;

    private String endTime;

    private String disputeTypeCode;

    /**
     * Page size and page index are boxed Integers and may be null; nothing here sets defaults for
     * them.
     */
    private Integer pageSize;

    private Integer pageIndex;

    private String orgNewTypeCode;

    private String keyWord;

    private String userRole;
}
