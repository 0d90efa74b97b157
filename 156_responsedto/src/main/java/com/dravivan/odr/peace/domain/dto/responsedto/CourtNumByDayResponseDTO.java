/*
 * Pairs a time string with an opening count; Lombok @Data generates the accessors, equality and
 * toString.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtNumByDayResponseDTO implements Serializable {
    
    private static final long serialVersionUID = -4863316114542534781L;
    
    private String time;
    
    private Integer openNum;
}
