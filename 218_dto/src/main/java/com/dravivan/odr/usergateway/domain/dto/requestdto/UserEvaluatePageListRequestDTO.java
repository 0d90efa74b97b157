/*
 * Paged form of the evaluation list request: paging fields come from PageQuery, user and role stay
 * mandatory, and case and date range are optional filters.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "获取用户评价分页列表参数")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class UserEvaluatePageListRequestDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 6185164390232259904L;

	@NotNull(message = "{usergateway.userIdNotBlank}")
	@ApiModelProperty(value = "用户id", required = true)
	private Long userId;

	@NotBlank(message = "{usergateway.roleTypeNotBlank}")
	@ApiModelProperty(value = "用户角色类型 CONSELOR(咨询师), MEDIATOR(调解员),PETITION_LETTER_AGENT(信访代理人)", required = true)
	private String roleType;

	/**
	 * Has no constraint, so a null caseId passes validation.
	 */
	private Long caseId;
	/**
	 * Both dates are free-form strings; this class checks no format and no start-before-end order.
	 */
	private String endDate;
	private String startDate;
}
