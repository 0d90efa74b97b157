/*
 * Carries a request to deal a card of a given type on a case, with bean validation rejecting
 * missing fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.DealCardsTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "佛山处理案件发牌信息请求参数")
public class FoshanCaseDealCardsRequestDTO implements Serializable {

	private static final long serialVersionUID = -862120174428063290L;

	/**
	 * Must be non-null and at least 1, so 0 or a negative id fails validation.
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "166")
	@NotNull(message = "调解案件id不能为空")
	@Min(value = 1, message = "值非法")
	private Long caseId;
	
	/**
	 * Only null is rejected, so an empty or blank string passes validation.
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "166")
	@NotNull(message = "调解案件id不能为空")
	private String orderId;

	@ApiModelProperty(notes = "发牌类型 RED(红牌), YELLOW(黄牌), BLUE(蓝牌);", required = true, example = "RED")
	@NotNull(message = "发牌类型不能为空")
	private DealCardsTypeEnum dealCardsType;
	
}
