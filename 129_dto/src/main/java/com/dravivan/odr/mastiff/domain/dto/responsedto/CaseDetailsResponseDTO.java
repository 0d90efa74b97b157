/*
 * Response for a filing-statistics query, pairing the query type with one page of SuitReportResDTO
 * case rows from the arbitration module. Lombok's @Data supplies the accessors, equals, hashCode
 * and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.responsedto.SuitReportResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 立案统计返回DTO
 */
@ApiModel(description = "立案统计详情返回参数")
@Data
public class CaseDetailsResponseDTO implements Serializable{
	
    @ApiModelProperty(notes = "查询类型", example = "2019-01-01")
    private String checkType;
    
    @ApiModelProperty(notes = "案件列表", example = "list")
    private PageInfo<SuitReportResDTO> pageInfo;
    
    

}
