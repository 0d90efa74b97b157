/*
 * Carries a mediator's id, name and phone number in a serializable response, with Lombok
 * generating accessors plus an empty and an all-fields constructor.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.annotation.EncryptDecryptData;
import com.dravivan.odr.user.api.annotation.EncryptDecryptField;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@EncryptDecryptData
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseCountDownMediatorResDTO implements Serializable{

	private static final long serialVersionUID = -8670709758076422626L;
	
	private Long mediatorId;
	
	private String mediatorName;
	
	/**
	 * Only the phone field carries the field-level encryption marker.
	 */
	@EncryptDecryptField
	private String phone;
	
}
