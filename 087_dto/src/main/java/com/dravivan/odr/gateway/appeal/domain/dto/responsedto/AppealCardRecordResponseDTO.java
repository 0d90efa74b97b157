/*
 * Response body for one entry of a card-issuance list, tying an issued card to its appeal, dispute
 * case and handling organisation. Lombok @Data generates the accessors, equals/hashCode and
 * toString, and Jackson writes the three Date fields as formatted text rather than numeric
 * timestamps.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@ApiModel("发牌列表返回参数")
@Data
public class AppealCardRecordResponseDTO implements Serializable {
	private static final long serialVersionUID = -5340428080917859630L;

	@ApiModelProperty(value = "发牌id")
    private Long id;

	@ApiModelProperty(value = "诉求id")
    private Long appealId;
	
	
	@ApiModelProperty(value = "纠纷案件id")
    private Long caseId;

	@ApiModelProperty(value = "诉求编号")
    private String appealNo;
	
	 @ApiModelProperty(value = "标题")
    private String appealTitle;
	
	@ApiModelProperty(value = "诉求状态")
    private String appealStatus;
	
	
	
	/**
	 * Jackson writes this as "yyyy-MM-dd HH:mm:ss" in GMT+8, so an instant of midnight UTC comes
	 * out as "… 08:00:00" that day; parsing input assumes the same zone.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
	@ApiModelProperty(value = "登记时间")
    private Date appealCreateTime;
	
	@ApiModelProperty(value = "诉求类型code")
    private String appealType;
	
	@ApiModelProperty(value = "诉求类型名称")
    private String appealTypeName;
	
	@ApiModelProperty(value = "受理单位id")
    private Long processOrgId;
	
	@ApiModelProperty(value = "受理单位名称")
    private String processOrgName;
	

    /**
     * The code in cardType and the display text in cardTypeName are separate fields, and nothing
     * here keeps them consistent.
     */
    @ApiModelProperty(value = "发牌情况code")
    private String cardType;
    
    @ApiModelProperty(value = "发牌情况名称")
    private String cardTypeName;


    @ApiModelProperty(value = "发牌类型")
    private String sendType;
    
    @ApiModelProperty(value = "发牌情由")
    private String sendReason;
    
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @ApiModelProperty(value = "实际发牌时间")
    private Date sendCardTime;

    /**
     * The deadline uses the same pattern and zone as the other two dates, so the values compare
     * directly as text.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @ApiModelProperty(value = "应完成时间")
    private Date deadline;

	
}
