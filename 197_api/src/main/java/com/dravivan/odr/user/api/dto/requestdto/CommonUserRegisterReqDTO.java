/*
 * Holds the fields of a user registration request, with Lombok @Data supplying accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class CommonUserRegisterReqDTO implements Serializable {

	private  String mobilePhone;

	/**
	 * Must be non-blank, at least eight characters with no whitespace, and include a lowercase
	 * letter, an uppercase letter and a digit.
	 */
	@NotBlank(message="{user.passwordNotBlank}")
	@Pattern(regexp = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$\\S])[A-Za-z\\d$\\S]{8,}",
	message = "{user.passwordFormatError}")
	private  String password;

	private String idCard;

	private Boolean qrCodeFlag;

	private  String name;

	private String registerOrigin;

	private String headPortraitUrl;

	private String email;

	private Boolean isRealName;

	private Boolean isFacialVerify;
}
