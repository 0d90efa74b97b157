/*
 * Pairs a province name with a court-session count; Lombok's @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DailyDataResDTO implements Serializable {

    /**
     * 省份名称
     */
    private String provinceName;
    /**
     * 开庭法院数量
     */
    private Integer holdCourtNum;
}
