/*
 * Carries the filters for a paged list of supervision records: card type, appeal type, send type,
 * the organisation's area and street codes, a card-sending date range, and a search over appeal
 * number or name. The paging fields come from PageQuery. None of the fields has a validation
 * annotation, so each filter may be absent. Lombok's @EqualsAndHashCode defaults to
 * callSuper=false, so equality compares only the fields declared here and ignores PageQuery's
 * fields. The dates stay plain yyyy-MM-dd strings and are not parsed in this class.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 功能描述: 督办列表请求参数<br/>
 */
@Data
@ToString
@EqualsAndHashCode
@ApiModel("督办列表请求参数")
public class CardRecordListRequestDTO extends PageQuery implements Serializable {

	/**
	 * The fixed value keeps serialized instances readable after rebuilds, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1519100707267238052L;

	/**
     * 发牌情况
     */
	@ApiModelProperty(notes = "发牌情况", example = "RED")
    private String cardType;
    /**
     * 诉求类型
     */
	@ApiModelProperty(notes = "诉求类型", example = "DISPUTE")
    private String appealType;
    /**
     * 发牌类型
     */
	@ApiModelProperty(notes = "发牌类型", example = "NO_END")
    private String sendType;
    /**
     * 机构区域编码
     */
	@ApiModelProperty("机构区域")
    private String orgAreaCode;
    /**
     * 机构街道编码
     */
	@ApiModelProperty("机构街道")
    private String streetCode;
    /**
     * 发牌开始时间
     */
	@ApiModelProperty("发牌开始时间，yyyy-MM-dd")
    private String startSendCardTime;
    /**
     * 发牌结束时间
     */
	@ApiModelProperty("发牌结束时间，yyyy-MM-dd")
    private String endSendCardTime;
    /**
     * 搜索内容
     */
	@ApiModelProperty("搜索内容。诉求编号/姓名")
    private String  search;
	
}
