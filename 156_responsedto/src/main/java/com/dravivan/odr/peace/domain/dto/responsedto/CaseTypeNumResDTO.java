/*
 * Holds one dispute type with its counts of first-instance, second-instance and retrial cases;
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseTypeNumResDTO implements Serializable {
    
    private static final long serialVersionUID = 1850968317686833768L;
    
    /**
     * 纠纷类型
     */
    private String caseType;
    
    /**
     * 一审
     */
    private Integer firstCase;
    
    /**
     * 二审
     */
    private Integer secondCase;
    
    /**
     * 再审
     */
    private Integer monitorCase;
}
