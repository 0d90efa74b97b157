/*
 * Serializable row of a counselor listing; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape.
 */
@Data
public class CounselorListResDTO implements Serializable {

	/**
	 * 律师用户id
	 */
	private String	userId;
	/**
	 * 律所名称
	 */
	private String	orgName;

	/**
	 * 律师姓名
	 */
	private String	counselorName;
	/**
	 * 头像url
	 */
	private String	portraitUrl;
	/**
	 * 律师从业资格证编号
	 */
	private String	ability;
	/**
	 * 从业状况
	 */
	private String	employment;
}
