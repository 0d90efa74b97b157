/*
 * Holds one organisation's row of integer counters with its name and orgId; OrdersResponseDTO
 * gathers these rows, and each boxed Integer may stay null.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderItemResponseDTO implements Serializable {

    private static final long serialVersionUID = 1847669194967975992L;

    private String orgName;

    private Integer red;
    private Integer yellow;
    private Integer blue;
    private Integer cards;
    private Integer noresponse;
    private Integer response;
    private Integer orgId;

}
