/*
 * Serializable pair of a repair id and a case number; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.scavenger.api.dto.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnvEcologyRepairTaskResDTO implements Serializable {

    private static final long serialVersionUID = 2514026330696951128L;


    private Long repairId;

    private String caseNo;

}
