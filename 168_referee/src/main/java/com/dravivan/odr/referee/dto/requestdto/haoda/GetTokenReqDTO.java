/*
 * Carries the case details needed to request a token: case id, type, case attributes, cause,
 * receiving court and two integer flags. Lombok generates accessors, equals/hashCode, toString,
 * both constructors and a builder.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GetTokenReqDTO implements Serializable {
    
    /**
     * Fixed value, so the serialized form stays readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -3209068441805383190L;
    
    /**
     * 案件Id
     */
    private String caseId;
    
    /**
     * 类型
     */
    private String type;
    
    /**
     * 案件类型（案件属性）
     */
    private String caseType;
    
    /**
     * 诉求分类（案件的案由）
     */
    private String causeCode;
    
    /**
     * 法院编号（收案的法院）
     */
    private String courtCode;
    
    /**
     * 疫情案件标记
     */
    private Integer isEpidemicSituation;
    
    /**
     * 财产保全标记
     */
    private Integer isPropertyPreservation;
}
