/*
 * Serializable holder of three Integer counts; Lombok's @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserCountByType implements Serializable {
	/**
	 * Boxed Integers, so an unset count is null, not zero.
	 */
	private Integer commonUserNum;
	private Integer workerUserNum;
	private Integer organizationNum;
}
