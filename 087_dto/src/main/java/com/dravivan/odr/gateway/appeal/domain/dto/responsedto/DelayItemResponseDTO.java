/*
 * Holds one organisation's row of integer counters with its name and orgId; DelaysResponseDTO
 * gathers these rows into its datalist.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DelayItemResponseDTO implements Serializable {

    private static final long serialVersionUID = 1847669194967975992L;

    private String orgName;

    private Integer pass;
    private Integer fail;
    private Integer unadit;
    private Integer delays;
    private Integer end;
    private Integer noend;
    private Integer orgId;

}
