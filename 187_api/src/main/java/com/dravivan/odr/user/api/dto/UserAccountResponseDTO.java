/*
 * Returns a user id with a mobile phone number and an ID card number. The class-level annotation
 * marks the class, and the field-level annotation marks which fields get encrypt/decrypt handling.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.odr.user.api.annotation.EncryptDecryptData;
import com.dravivan.odr.user.api.annotation.EncryptDecryptField;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Data
@EncryptDecryptData
@ToString
public class UserAccountResponseDTO implements Serializable {

	private static final long serialVersionUID = 337255938242757230L;
	
	private Long userId;

	/**
	 * Only the two string fields carry this marker; userId does not.
	 */
	@EncryptDecryptField
	private String userMobilephone;

	@EncryptDecryptField
	private String userIdcard;

}
