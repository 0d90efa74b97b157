/*
 * Serializable pair of a personnel id and name, with accessors, equals, hashCode and toString
 * generated by Lombok's @Data.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeterialPersonnelDTO implements Serializable {

    private static final long serialVersionUID = -6308035889554471203L;

    /**
     * 人员id
     */
    private Long personnelId;

    /**
     * 人员姓名
     */
    private String personnelName;
}
