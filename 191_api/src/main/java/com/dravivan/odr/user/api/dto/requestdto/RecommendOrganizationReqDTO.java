/*
 * Carries the input for recommending an organization from a mediation type, a dispute type and the
 * area where the dispute happened; the validation annotations reject bad input only when a
 * validator checks the object.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class RecommendOrganizationReqDTO implements Serializable {

	/**
	 * 调解类型code
	 */
	@NotNull(message = "调解类型代码不能为空")
	private MediationTypeEnum mediateCode;

	/**
	 * 纠纷类型编码
	 */
	private String disputeTypeCode;

    /**
     * 纠纷地址code 如北京市中的 北京市的code
     */
	@NotEmpty(message = "纠纷发生地代码不能为空")
	private String disputeAreaCode;

	/**
	 * 纠纷地址等级
	 */
	@NotNull(message = "纠纷发生地地址等级不能为空")
	private Integer disputeAreaLevel;
}
