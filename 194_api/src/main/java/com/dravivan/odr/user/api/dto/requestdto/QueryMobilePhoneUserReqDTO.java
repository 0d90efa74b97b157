/*
 * Request carrying one mobile number for a check on whether it is already registered.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * 判断手机号码是否已注册
 * 
 */
@Data
@ApiModel(description = "验证重置手机号")
public class QueryMobilePhoneUserReqDTO implements Serializable {

	
	/**
	 * Needs 11 digits: 1, then 3–9, then nine more; e.g. 15 plus nine digits passes, 12 plus nine
	 * fails.
	 */
	@NotBlank(message = "手机号码不能为空")
	@Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
	private String mobilePhone;

    public QueryMobilePhoneUserReqDTO(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public QueryMobilePhoneUserReqDTO() {
    }
}
