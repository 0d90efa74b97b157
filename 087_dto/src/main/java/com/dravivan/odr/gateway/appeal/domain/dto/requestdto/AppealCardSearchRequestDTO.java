/*
 * Holds the filters for a paged search of supervision cards: card colour, appeal type, sending
 * type, area and street codes, a send-time window and a free-text term. Paging fields come from
 * PageQuery, and Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "督办列表请求参数")
public class AppealCardSearchRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1519100707267238052L;

    @ApiModelProperty(notes = "发牌情况", example = "RED")
    private String cardType;
    
    @ApiModelProperty(notes = "诉求类型", example = "DISPUTE")
    private String appealType;
    
    @ApiModelProperty(notes = "发牌类型", example = "NO_END")
    private String sendType;
    
    @ApiModelProperty(value = "机构区域")
    private String orgAreaCode;
    
    @ApiModelProperty(value = "机构街道")
    private String streetCode;
    
    /**
     * Both bounds are plain yyyy-MM-dd strings, so this class parses no dates and passes a
     * malformed value through unchanged.
     */
    @ApiModelProperty(value = "发牌开始时间，yyyy-MM-dd")
    private String startSendCardTime;
    
    @ApiModelProperty(value = "发牌结束时间，yyyy-MM-dd")
    private String endSendCardTime;
    
    @ApiModelProperty(value = "搜索内容。诉求编号/姓名")
    private String search;

}
