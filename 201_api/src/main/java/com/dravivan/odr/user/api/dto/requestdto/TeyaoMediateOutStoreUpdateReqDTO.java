/*
 * Lombok generates getters, setters, equals, hashCode and toString for these fields; Bean
 * Validation rejects a null businessId or outType, while id, outDesc and outTime may be null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 调解员出库修改DTO
 */
@Data
@EqualsAndHashCode
@ToString
public class TeyaoMediateOutStoreUpdateReqDTO implements Serializable{
	
	private Long id;
	
	@NotNull(message = "业务编号不能为空")
	private Long businessId;
	
	@NotNull(message = "出库类型不能为空")
	private String outType;
	
	private String outDesc;
	
	private Date outTime;

}
