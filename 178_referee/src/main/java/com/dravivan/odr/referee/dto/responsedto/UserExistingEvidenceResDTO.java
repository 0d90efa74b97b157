/*
 * Wraps evidence details with auth and refresh tokens and a certification value held as a String;
 * @Data generates accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserExistingEvidenceResDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private ExistingEvdenceResDTO existingEvdenceResDTO; //用户选完证据后返回的证据信息
	
	private String  authToken;
	
	private String refreshToken;
	
	private String isCertification;
	
	

}
