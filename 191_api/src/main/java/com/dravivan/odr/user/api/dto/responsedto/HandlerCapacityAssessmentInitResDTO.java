/*
 * String date range plus a list of user ids; the field is spelled userids, so its accessors are
 * getUserids and setUserids.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

import java.util.List;
@Data
public class HandlerCapacityAssessmentInitResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;

    private List<Long> userids;
}
