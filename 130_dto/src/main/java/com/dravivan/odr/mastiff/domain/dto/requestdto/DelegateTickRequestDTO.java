/*
 * Records which delegating user an agent has ticked for one numbered row, and serialNo must be
 * non-null when validated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("代理人委托人勾选情况")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DelegateTickRequestDTO implements Serializable {

	private static final long serialVersionUID = -8919722233856159288L;

	@NotNull
	@ApiModelProperty(value = "序号", required = true ,example = "1")
	private Integer serialNo;
	
	/**
	 * The no-args constructor leaves this at 0L, so an unset value reads as zero, while the
	 * all-args constructor overwrites it and can set null.
	 */
	@ApiModelProperty(value = "委托人userId", example = "202645")
	private Long delegateUserId = 0L;
}
