/*
 * Serializable request holder of four nullable Long values, with Lombok-generated accessors,
 * equality and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class LawStatisticsReqDTO  implements Serializable{
    private Long id;
    private Long judgeConfirm;
    private Long lawsuitCase;
    private Long arbitrationCase;
}
