/*
 * Serializable response carrying two text sections of a case summary. Lombok adds accessors, value
 * equality, an empty constructor and an all-field constructor.
 */
package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 *   类描述：案件简述相关json返回组装
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class JudgedAndSuggestResDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The all-field constructor takes its arguments in declaration order, so judged comes first
	 * and suggest second.
	 */
	private String judged;  // 审理经过
	private String suggest;  // 调解意见
}
