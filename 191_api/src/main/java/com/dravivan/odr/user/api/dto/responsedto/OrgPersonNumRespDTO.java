/*
 * Serializable bean that pairs a month label with a count; both fields are boxed and may be null.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgPersonNumRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 月份 yyyy-MM */
    private String month;

    private Integer num;
}
