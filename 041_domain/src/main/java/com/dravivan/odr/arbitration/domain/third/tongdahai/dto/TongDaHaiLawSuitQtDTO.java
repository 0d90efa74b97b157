/*
 * Holds three plain string fields for the TongDaHai "other information" block, with Lombok
 * generating the accessors.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 其他信息DTO
 */
@Data
public class TongDaHaiLawSuitQtDTO implements Serializable {

	private static final long serialVersionUID = -6295881604401764297L;

	private String wslafs;

	/**
	 * 版本
	 */
	private String ver;

	private String wslaly;

}
