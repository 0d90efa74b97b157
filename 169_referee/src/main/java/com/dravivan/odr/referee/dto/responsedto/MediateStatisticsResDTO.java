/*
 * Holds mediation counts for a mediator and an organisation, with Lombok generating accessors and
 * both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediateStatisticsResDTO implements Serializable {

    private static final long serialVersionUID = 552735653851484594L;

    /**
     * The all-args constructor takes these seven fields in this order, from mediatorId to
     * judicialNum.
     */
    private Long mediatorId;
    private Long orgId;
    private Integer total;
    private Integer successNum;
    private Integer failNum;
    private Integer startNum;
    private Integer judicialNum;

}
