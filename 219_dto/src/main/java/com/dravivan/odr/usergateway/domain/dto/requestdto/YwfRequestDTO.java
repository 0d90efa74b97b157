/*
 * Holds the ticket and case number sent with a single sign-on request; Lombok generates accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 域外法单点登录
 *
 */
@Data
@ApiModel(description = "域外法单点登录参数")
public class YwfRequestDTO implements Serializable {

	/**
	 * An explicit id keeps Java serialization stable across recompiles.
	 */
	private static final long serialVersionUID = 5745321205818777479L;

	private String ticket;
	
	private String ah;//案号
}
