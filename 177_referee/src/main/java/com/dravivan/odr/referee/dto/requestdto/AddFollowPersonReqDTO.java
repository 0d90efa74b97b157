/*
 * Request carrying a case ID and a follow-up person's name and phone number.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString; no field is validated.
 */
@Data
public class AddFollowPersonReqDTO implements Serializable {

	/**
	 * 	DTO序列化时有可能发生版本不一致，赋予固定的ID（每个DTO单独维护一个ID）
	 */
	private static final long serialVersionUID = 1L;
	/**案件id*/
	private Long caseId;

	/**跟进人姓名*/
	private String followPersonName;

	/**跟进人手机号*/
	private String followPersonPhone;

}
