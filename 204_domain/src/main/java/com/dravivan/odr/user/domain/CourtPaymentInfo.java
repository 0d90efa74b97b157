/*
 * Payment information for one court, identified by code and name, with a deadline date. Equality
 * skips the BaseObject fields.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class CourtPaymentInfo extends BaseObject {

    private String courtCode;

    private String courtName;

    private Date deadline;
}
