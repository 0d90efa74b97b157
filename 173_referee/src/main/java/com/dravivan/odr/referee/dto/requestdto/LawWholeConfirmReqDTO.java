/*
 * Request payload naming the confirming user by id, name and user type; the type is a free-form
 * String with no validation here.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class LawWholeConfirmReqDTO implements Serializable{

	private static final long serialVersionUID = -5961156086136727368L;
	
	/**
	 * 用户id
	 */
	private Long confirmUserId;
	
	/**
	 * 当事人姓名
	 */
	private String confirmUserName;
	
	/**
	 * 用户类型
	 */
	private String confirmUserType;

}
