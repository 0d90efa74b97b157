/*
 * Search input for a service person: an organization user id, a mobile phone number, and the
 * person type as a string.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchServicePersonReqByMobileDTO implements Serializable {
    
	private Long orgUserId;
	
	private String mobilePhone;
	
	/**
	 * 人员类型
	 */
	private String personType;

}
