/*
 * Carries a start and end Date as a range; either may be null, and this class does not check their
 * order.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CommonUserCountReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date startDate;

    private Date endDate;
}
