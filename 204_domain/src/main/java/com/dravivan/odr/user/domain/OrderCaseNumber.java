/*
 * Links a subject, given by id and type, to a case number; Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;

/**
 * <p> 说明：实体类 </p>
 */
@Data
public class OrderCaseNumber extends BaseObject{

	private static final long serialVersionUID = -2499405366524482382L;
		/**
		 * 主体Id
		 */
		private Long subjectId;
		
		/**
		 * 主体类型
		 */
		private String subjectType;

		/**
		 * 案件号
		 */
		private Long caseNumber;

}
