/*
 * Holds one mediation type's code and name with the number of organizations under that type.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgCountGroupByMediationTypeResDTO implements Serializable {

	/**
	 * 调解类型编码
	 */
	private String mediateCode;

	/**
	 * 调解类别
	 */
	private String mediateName;

	/**
	 * 调解类别对应的机构数量
	 */
	private Integer number;
}
