/*
 * Serializable holder of an id and three Long values. @Data generates the accessors, and only the
 * implicit no-arg constructor exists.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawStatisticsResDTO implements Serializable {

    /**
     * id
     */
    private Long id;

    /**
     * judgeConfirm
     */
    private Long judgeConfirm;

    /**
     * lawsuitCase
     */
    private Long lawsuitCase;

    /**
     * arbitrationCase
     */
    private Long arbitrationCase;


}
