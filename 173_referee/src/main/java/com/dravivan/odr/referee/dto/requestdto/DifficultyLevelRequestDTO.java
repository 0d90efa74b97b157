/*
 * Request to set a case's difficulty level. Only the case id is required.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.DifficultyLevelEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class DifficultyLevelRequestDTO implements Serializable {

	private static final long serialVersionUID = 5260554062029576068L;

	@ApiModelProperty(value = "案件iD" , position = 0)
	@NotNull(message = "{id.cannot.be.empty}")
	private Long lawCaseId;

	/**
	 * The initializer gives LEVEL_ORDINARY when the object is built with the no-args constructor
	 * and the level is never set. The all-args constructor assigns whatever is passed, including
	 * null.
	 */
	@ApiModelProperty(value = "难度等级" , position = 1)
	private DifficultyLevelEnum difficultyLevel = DifficultyLevelEnum.LEVEL_ORDINARY;

}
