/*
 * Callback payload that identifies a case hearing and a litigant's phone, with the signed result
 * held in the file string.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Title: SignCallBackRequestDTO.java
 * @Package com.dravivan.odr.peace.domain.dto.requestdto
 * @Description:签章结果回调参数
 */
@Data
public class SignCallBackRequestDTO implements Serializable{

	private static final long serialVersionUID = 2281586006574982351L;

	/**
	 * No field carries a constraint, so any of them may be null.
	 */
	private String courtCode;

    private String caseNumberCode;

    private String caseOrder;

    private String litigantMobilePhone;

    private String file;
}
