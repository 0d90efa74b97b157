/*
 * Pairs a source organization id with its person count, which defaults to zero as a primitive int.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

/**
 * 人员轨迹各个来源组织人数
 *
 */
@Data
public class TraceSourcePersonResDTO implements Serializable {
    private static final long serialVersionUID = -3568893801376258942L;
    /**
     * 来源组织id
     */
    private Long orgId;

    /**
     * 人员数
     */
    private int person;
}
