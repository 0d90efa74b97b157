/*
 * Request body carrying a cause-of-action name and legal code, with Lombok accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AnyouTypeReqDTO implements Serializable {

	/**
	 * 案由名称
	 */
	private String aymc;

	/**
	 * 法定码
	 */
	private String fdm;

}
