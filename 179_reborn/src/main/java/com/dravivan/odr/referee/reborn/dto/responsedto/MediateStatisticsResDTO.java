/*
 * Statistics row for one mediator in an organization. The generated all-args constructor follows
 * declaration order, so callers must pass mediatorId, orgId, successNum, failNum, startNum and
 * docAddressNum in that sequence.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediateStatisticsResDTO implements Serializable {

    private static final long serialVersionUID = 552735653851484594L;

    private Long mediatorId;

    private Long orgId;

    private Integer successNum;

    private Integer failNum;

    private Integer startNum;

    private Integer docAddressNum;


}
