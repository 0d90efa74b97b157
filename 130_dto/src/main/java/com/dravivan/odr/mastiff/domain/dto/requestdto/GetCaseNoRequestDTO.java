/*
 * Input for generating a mediation case number: a case type code plus an institution prefix, with
 * Lombok accessors and no validation on either field.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "获取生成调解案号入参")
public class GetCaseNoRequestDTO implements Serializable {
    
    private static final long serialVersionUID = 732775357796192325L;
    
    /**
     * The Swagger text lists the accepted codes, from TJ_SYS to PG_MS; nothing here restricts
     * caseType to them.
     */
    @ApiModelProperty(value = "需要生成调解案号的案件类型" +
                              "调解系统TJ_SYS"+
                              "调解秘书TJ_MS" +
                              "协议书面XY_SM"+
                              "协议口头XY_KT" +
                              "评估系统PG_SYS" +
                              "评估秘书PG_MS", position = 0, example="TJ_SYS")
    private String caseType; 
    
    @ApiModelProperty(value = "机构的案号前缀除了系统案号外其他均需前缀", position = 1, example = "沪")
    private String prifix;
    
    
}
