/*
 * Empty serializable request object; with no fields, Lombok's generated equals and hashCode make
 * all instances equal.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 
*<p>Description: 强退成员请求参数DTO </p>
 */
@Data
public class ForceQuitMessageRequestDTO implements Serializable {

	private static final long serialVersionUID = -4032101936557127893L;

}
