/*
 * Serializable set of filters for mediation case queries, with accessors generated by Lombok
 * @Data.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MediateCaseQuery implements Serializable{
    private Integer topNumber;
    
    private String viewType;

    // 辖区
    private String areaCode;
    
    private String orgRoleType;
    
    /**
     * A primitive int defaults to 0 rather than null when never set.
     */
    private int cutLength;

    private List<Long> disableOrgIds;
    

}
