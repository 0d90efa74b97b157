/*
 * Serializable home-page response holding three counters: cases still being resolved, finished
 * cases and assisted-resolution work records. Lombok supplies accessors, an empty constructor and
 * one taking all three in declaration order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The Integer wrappers let an unset counter stay null rather than zero.
 */
@Data
@ApiModel(description = "溯源首页统计响应")
@NoArgsConstructor
@AllArgsConstructor
public class HomePageSitsResponseDTO  implements Serializable {
	/**
	 * 化解中数量
	 */
	@ApiModelProperty(notes = "化解中数量",example = "100")
	private Integer resolving;

	/**
	 * 结束案件数量
	 */
	@ApiModelProperty(notes = "结束案件数量",example = "100")
	private Integer resolveComplete;
	/**
	 * 纠纷化解案件协办数量
	 */
	@ApiModelProperty(notes = "纠纷化解案件协办数量",example = "100")
	private Integer workRecord;
}
