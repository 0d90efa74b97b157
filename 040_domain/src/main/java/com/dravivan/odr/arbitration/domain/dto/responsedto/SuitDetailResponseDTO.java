/*
 * Carries a suit's details for an API response: one basic-info object plus separate lists for the
 * applicant and respondent sides, with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import com.dravivan.odr.arbitration.domain.dto.SuitInfoDTO;
import com.dravivan.odr.arbitration.domain.dto.SuitPartyDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel(description = "诉讼详情")
@Data
@EqualsAndHashCode
@ToString
public class SuitDetailResponseDTO implements Serializable {


	/**
	 * A fixed id keeps serialized instances readable across builds.
	 */
	private static final long serialVersionUID = -452628890994322180L;

	/**
	 * 诉讼基本信息
	 */
	@ApiModelProperty(notes = "诉讼基本信息")
	private SuitInfoDTO suitInfo;

	/**
	 * 申请人
	 */
	@ApiModelProperty(notes = "申请人信息")
	private List<SuitPartyDTO> plaintiffList;

	/**
	 * 被申请人
	 */
	@ApiModelProperty(notes = "被申请人信息")
	private List<SuitPartyDTO> defendantList;

}
