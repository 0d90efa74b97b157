/*
 * Payment record for a court, identified by courtCode and courtName, with a deadline, status and
 * remark and create and update timestamps as java.util.Date.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CourtPaymentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date deadline;

    private String courtCode;

    private String courtName;

    private Date createTime;

    private Long id;

    private String remark;

    private String status;

    private Date updateTime;
}
