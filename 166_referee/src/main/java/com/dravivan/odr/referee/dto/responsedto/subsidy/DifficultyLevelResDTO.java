/*
 * Serializable API response that wraps one list of difficulty level strings, documented through
 * Swagger and given Lombok accessors and constructors.
 */
package com.dravivan.odr.referee.dto.responsedto.subsidy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 *   纠纷难易度列表返回参数
 * </p>
 */
@Data
@ApiModel(description = "案件纠纷难易度列表返回参数")
@AllArgsConstructor
@NoArgsConstructor
public class DifficultyLevelResDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The list reference is kept as passed to the constructor or setter, and it stays null when
	 * the object is built with the no-args constructor.
	 */
	@ApiModelProperty(notes = "难易度列表",example = "")
    private List<String> difficultyLevel;
}
