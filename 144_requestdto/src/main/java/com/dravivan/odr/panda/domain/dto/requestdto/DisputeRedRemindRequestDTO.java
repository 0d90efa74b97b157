/*
 * Carries three counts behind a consultation red-dot reminder, each checked for null by Bean
 * Validation, while Lombok @Data supplies the getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description="咨询小红点")
public @Data class DisputeRedRemindRequestDTO implements Serializable{
	
	private static final long serialVersionUID = -5047128097890680894L;

	/**
	 * Integer rather than int, so an absent value stays null and fails this check instead of
	 * quietly becoming zero.
	 */
	@NotNull(message="待处理总数量不可为空")
	@ApiModelProperty(notes="待处理总数量",required=true)
	private Integer waitingAccpetSum;
	
	@NotNull(message="他人受理总数量不可为空")
	@ApiModelProperty(notes="他人受理总数量",required=true)
	private Integer otherCustomerAccpetSum;
	
	@NotNull(message="总受理总数量不可为空")
	@ApiModelProperty(notes="总受理总数量",required=true)
	private Integer counselorAccpetSum;

	public DisputeRedRemindRequestDTO(Integer waitingAccpetSum, Integer otherCustomerAccpetSum,
			Integer counselorAccpetSum) {
		this.waitingAccpetSum = waitingAccpetSum;
		this.otherCustomerAccpetSum = otherCustomerAccpetSum;
		this.counselorAccpetSum = counselorAccpetSum;
	}

	/**
	 * Declaring the three-argument constructor removes Java's implicit no-arg one, so this empty
	 * constructor restores it for code that creates the object first and fills it through setters.
	 */
	public DisputeRedRemindRequestDTO() {
		
	}
	
	

}
