/*
 * Pairs a case-progress value with its mediation count; Lombok generates accessors, equals,
 * hashCode and a two-argument constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class MediationStatusCountResDTO implements Serializable
{

    private static final long serialVersionUID = -2151133273317063743L;
    private String caseProgress;
    
    private Integer mediationCount;

}
