/*
 * Holds one visitor row for an appointment detail list: the application identifier, name and ID
 * card number, all strings with no validation, so any may be null.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("预约详情列表")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppointDetailReqDTO implements Serializable {
	@ApiModelProperty("预约申请统一标识")
	private String caseUserId;
	@ApiModelProperty("用户姓名")
	private String userName;
	@ApiModelProperty("用户证件号码")
	private String userCard;
}
