/*
 * Holds one case-progress code, its display name and the count of cases in that progress, as a
 * Lombok bean.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

@Data
public class CaseProgressesResDTO implements Serializable {
    /**
     * 案件进展代码
     */
    private String caseProgressCode;
    
    /**
     * 案件进展名称
     */
    private String     caseProgressName;
    
    /**
     * 每一种进展的个数
     */
    private Integer    number;
    
}
