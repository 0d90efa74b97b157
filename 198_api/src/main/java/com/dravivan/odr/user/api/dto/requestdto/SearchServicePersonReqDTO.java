/*
 * Serializable request carrying an organisation user id and a search user id, with Lombok
 * accessors and both constructors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SearchServicePersonReqDTO implements Serializable{

	/**
	 * 机构用户id
	 */
	private Long orgUserId;
	
	/**
	 * 人员登录展示id
	 */
	private Long searchUserId;
}
