package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.framework.page.PageInfo;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** 
 * @Description: 金融类案件查询返回
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "金融类案件查询返回",description = "金融类案件查询返回")
public class FinancialPageResponseDTO {
	
	/**
	 * 分页返回信息
	 */
	private PageInfo<FinancialPageQueryResponseDTO> pageInfo;

	/**
	 * 待审核数量
	 */
	private Integer unReviewed = 0;

	/**
	 * 审核通过数量
	 */
	private Integer reviewPass = 0;

	/**
	 * 审核不通过数量
	 */
	private Integer reviewNoPass = 0;

	/**
	 * 总数量
	 */
	private Integer total = 0;
}
