/*
 * Holds one party's details in two shapes. The first three fields carry Swagger documentation for
 * the API model. The remaining fields carry XStream aliases, so XML elements such as DSRLX or MC
 * map onto them.
 */
package com.dravivan.odr.trial.domain.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals/hashCode, toString, an all-arguments constructor, an
 * empty constructor and a builder. Callers can build a filled instance fluently, or start empty
 * and fill it through setters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel(value = "当事人信息", description = "当事人信息")
public class TdhUserDTO {

	/**
	 * 当事人类型 :1自然人 2法人 3非法人组织
	 */
	@ApiModelProperty(notes = "当事人类型", example = "1 自然人 2 法人 3非法人组织")
	private String userType;

	/**
	 * 姓名
	 */
	@ApiModelProperty(notes = "姓名", example = "张三")
	private String userName;

	/**
	 * 手机号
	 */
	@ApiModelProperty(notes = "手机号", example = "13800000000")
	private String mobilePhone;

	/**
	 * 当事人类型
	 */
	@XStreamAlias("DSRLX")
	private String dsrlx;

	/**
	 * 所属单位
	 */
	@XStreamAlias("SSDW1")
	private String ssdw1;

	/**
	 * 所属单位
	 */
	@XStreamAlias("SSDW2")
	private String ssdw2;

	/**
	 * 所属单位
	 */
	@XStreamAlias("SSDW3")
	private String ssdw3;

	/**
	 * 诉讼参与人
	 */
	@XStreamAlias("MC")
	private String mc;

	/**
	 * 组织机构代码
	 */
	@XStreamAlias("ZZJGDM")
	private String zzjgdm;

}
