/*
 * Request body carrying a single mobile phone number, which Bean Validation rejects when it is
 * null, empty or only whitespace.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CommonMobilePhoneReqDTO implements Serializable {

	private static final long serialVersionUID = 8032828677749200633L;

	/**
	 * The constraint message text is returned to the caller when validation fails.
	 */
	@NotBlank(message = "ID不可为空")
	private String mobilePhone;
}
