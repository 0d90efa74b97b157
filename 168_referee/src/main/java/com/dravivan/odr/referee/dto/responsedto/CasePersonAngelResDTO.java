/*
 * Carries one agent record tied to a case and to a party as a serializable response body, with
 * each field described for Swagger docs; Lombok generates accessors, equals, hashCode, toString
 * and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The generated all-args constructor takes the eight fields in declaration order, so reordering
 * fields silently changes its parameter order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CasePersonAngelResDTO implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances compatible across edits to the class.
     */
    private static final long serialVersionUID = -7719004967037558229L;
    
    @ApiModelProperty(notes = "主键Id", example = "666")
    private Long id;
    
    @ApiModelProperty(notes = "案件id", example = "666")
    private Long lawCaseId;
    
    @ApiModelProperty(notes = "当事人id", example = "666")
    private Long applyPartyId;
    
    @ApiModelProperty(notes = "代理人名称", example = "666")
    private String agentName;
    
    @ApiModelProperty(notes = "代理人证件类型", example = "666")
    private String cardType;
    
    @ApiModelProperty(notes = "代理人证件号码", example = "666")
    private String idCard;
    
    @ApiModelProperty(notes = "代理人手机号码", example = "666")
    private String phone;
    
    @ApiModelProperty(notes = "代理人律师执业证", example = "666")
    private String lawyerCardNum;
}
