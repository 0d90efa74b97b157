/*
 * Carries one score-detail row as text: a score, its creation time and two target values.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PflsDetailesDTO implements Serializable {


  private static final long serialVersionUID = -1886554295792497501L;

	/**
	 * Kept as a String, so this class checks no numeric range or format.
	 */
	private String score;

	private String createTime;

	private String target1;

	private String target2;

}
