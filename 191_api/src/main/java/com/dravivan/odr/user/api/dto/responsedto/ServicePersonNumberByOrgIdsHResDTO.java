/*
 * Serializable response holder tying one organization id to three Integer values.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; boxed fields may stay null.
 */
@Data
public class ServicePersonNumberByOrgIdsHResDTO implements Serializable {
    private Long orgId;

    private Integer mediator;

    private Integer mediatorHelp;
    /**
     * 积分
     */
    private Integer score;
}
