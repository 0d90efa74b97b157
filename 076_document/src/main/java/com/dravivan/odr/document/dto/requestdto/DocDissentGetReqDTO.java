/*
 * Serializable request payload of four identifiers, with Lombok generating accessors, equality and
 * toString; Bean Validation rejects it when any field is null, but only where a caller triggers
 * validation.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class DocDissentGetReqDTO implements Serializable {
	
	/**
	 * A fixed serial version keeps serialized instances readable across recompiles.
	 */
	private static final long serialVersionUID = 2763857461448263390L;
	
	@NotNull(message = "业务主体ID参数为空")
	private Long bizId;
	
	@NotNull(message = "业务主体类型参数为空")
	private String bizType;
	
	@NotNull(message = "调解方案文书ID参数为空")
	private Long mediationSchemeId;
	
	@NotNull(message = "用户ID参数为空")
	private Long userId;
}
