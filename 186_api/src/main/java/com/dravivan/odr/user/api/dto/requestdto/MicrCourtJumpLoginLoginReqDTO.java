/*
 * Login request that extends LoginReqDTO's account and password with the user's phone, name and
 * optional identity or company details. Its two constructors differ only in whether origin is
 * passed to the parent. Neither sets the identity fields, which stay null until set through the
 * Lombok setters.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = false keeps the inherited account and password out of equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class MicrCourtJumpLoginLoginReqDTO extends LoginReqDTO implements Serializable {

	private static final long serialVersionUID = 8107414108589874051L;

	@NotBlank(message = "用户手机号")
	@Pattern(regexp = "^1[3-9]\\d{9}$|12300000000|12388888888|12388888889")
	@ApiModelProperty(value = "账号", required = true, example = "13000000000")
	private String userPhoneNo;

	@NotBlank(message = "用户姓名")
	@ApiModelProperty(value = "张三", required = true, example = "李四")
	private String userName;

	@ApiModelProperty(value = "认证类型个人 或 法人", required = true, example = "")
	private String authenticationType;

	@ApiModelProperty(value = "身份证号", required = true, example = "000000199001010000")
	private String idCard;

	@ApiModelProperty(value = "社会统一信用代码证", example = "233223233232")
	private String socialCreditCode;

	@ApiModelProperty(value = "公司名字", example = "XXX公司")
	private String organizationName;

	/**
	 * Uses the parent's two-argument constructor, so origin is left to the parent's own default.
	 */
	public MicrCourtJumpLoginLoginReqDTO(String account, String pwd, String userPhoneNo, String userName) {
		super(account, pwd);
		this.userPhoneNo = userPhoneNo;
		this.userName = userName;
	}

	public MicrCourtJumpLoginLoginReqDTO(String account, String pwd, String userPhoneNo, String userName, String origin) {
		super(account, pwd, origin);
		this.userPhoneNo = userPhoneNo;
		this.userName = userName;
	}

}
