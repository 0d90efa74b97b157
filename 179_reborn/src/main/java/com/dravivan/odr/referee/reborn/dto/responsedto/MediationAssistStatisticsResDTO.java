/*
 * Statistics for a mediation helper in an organization: assist count, successful assists and
 * docAddressNum. With no constructor arguments, every field starts as null until its setter runs.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MediationAssistStatisticsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long mediatorHelpId;

    private Long orgId;

    private Integer mediatorHelpNum;

    private Integer mediatorHelpSuccessNum;

    private Integer docAddressNum;


}
