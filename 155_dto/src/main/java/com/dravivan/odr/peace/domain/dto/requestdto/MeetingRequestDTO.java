/*
 * Paged, ordered query over meetings filtered by case status, court and org, a sign string and a
 * time range.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel
public class MeetingRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * btOrder, durationOrder and ktOrder are boxed Integers, so null is distinct from 0 and
     * callers must choose a default.
     */
    private Integer btOrder;

    private String caseStatus;

    private String courtName;

    private Integer durationOrder;

    private Date endTime;

    private Integer ktOrder;

    private Long orgId;

    private String orgName;

    /**
     * pageIndex and pageSize are nullable; nothing here bounds them or supplies defaults.
     */
    private Integer pageIndex;

    private Integer pageSize;

    private String sign;

    private Date startTime;

}
