/*
 * Requests an SMS notice for a case. Both the case id and the SMS code are required and are
 * checked through Bean Validation message keys. There is no explicit serialVersionUID, so the JVM
 * computes one from the class shape.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.SMSCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 金融案件短信通知请求参数
 *
 */
@ApiModel(description = "金融类案件短信通知请求参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SmsNoticeRequestDTO implements Serializable {

	@ApiModelProperty(value = "案件ID", position = 0)
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long lawCaseId;

	/**
	 * Typed as an enum, so only its defined constants can be bound.
	 */
	@ApiModelProperty(value = "短信code")
	@NotNull(message = "{sms.code.cannot.be.empty}")
	private SMSCodeEnum smsCode;
}
