/*
 * Describes one mediator in a list: user id, name, photo link, mediation ability and the
 * organization it belongs to.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediatorListResDTO implements Serializable {

	/**
	 * 调解员用户id
	 */
	private String userId;

	/**
	 * 调解员名字
	 */
	private String mediatorName;

	/**
	 * 照片
	 */
	private String portraitUrl;

	/**
	 * 人民调解员调解能力
	 */
	private String ability;

	/**
	 * 所属机构
	 */
	private String orgAddress;

}
