/*
 * Batch reassignment request pairing each case with its own expert through a list of detail
 * entries, with the role preset to MEDIATOR.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.UserRoleEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
	public class ReapportionMediatorThreeApplicationRequestDTO implements Serializable {
	/**
	 * 案件及分配专家列表
	 */
	List<ReapportionMediatorDetailRequestDTO> perssonList;
	
	private UserRoleEnum userRole = UserRoleEnum.MEDIATOR;
}
