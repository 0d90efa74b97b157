/*
 * Bundles the lookup credentials, filters and paging for a filing-information query, with no
 * validation on any field. The type value decides how account is read, and passwd is checked
 * together with it; per the field notes, 1 means serial number, 2 applicant phone, 3 applicant ID
 * number and 4 applicant name, and the Swagger example sends 4. The pair sqrq1 and sqrq2 bound the
 * application date, while ajlx narrows the case type, for example 21 or 51 as listed. Paging uses
 * postion and pagerows, so with the examples 1 and 10 the request asks for the first ten rows.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 立案信息 requestDTO
 *
 */
@ApiModel(description = "立案信息 requestDTO")
@Data
public class LawSuitRegistrationInfoRequestDTO implements Serializable {

	/**
	 * Explicit serialization version; keep it unchanged while the serialized form stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * cid值
	 */
	@ApiModelProperty(notes = "cid值")
	private String cid;

	/**
	 * 项目所在法院的法院代码
	 */
	@ApiModelProperty(notes = "项目所在法院的法院代码")
	private String fydm;
	
	/**
	 * 查询类型  1流水号和查询密码、2申请人电话和查询密码、3申请 人证件号码和查询密码
	 */
	@ApiModelProperty(notes = "查询类型 1流水号和查询密码、2申请人电话和查询密码、3申请人证件号码和查询密码", example = "4")
	private String type;
	
	/**
	 * 账号 type=1时为流水号、type =2时为申请人电话、type=3时为申请人证件号码、type=4时为申请人姓名
	 */
	@ApiModelProperty(notes = "账号 type=1时为流水号、type =2时为申请人电话、type=3时为申请人证件号码、type=4时为申请人姓名")
	private String account;
	
	/**
	 * 密码
	 */
	@ApiModelProperty(notes = "密码")
	private String passwd;
	
	/**
	 * 案件类型 民事一审21、执行51
	 */
	@ApiModelProperty(notes = "案件类型 民事一审21、执行51")
	private String ajlx;
	
	/**
	 * 状态
	 */
	@ApiModelProperty(notes = "状态")
	private String zt;
	
	/**
	 * 当事人(搜索条件)
	 */
	@ApiModelProperty(notes = "当事人(搜素条件)")
	private String dsr;
	
	/**
	 * 申请日期1
	 */
	@ApiModelProperty(notes = "申请日期1")
	private String sqrq1;
	
	/**
	 * 申请日期2
	 */
	@ApiModelProperty(notes = "申请日期2")
	private String sqrq2;
	
	/**
	 * 页码
	 */
	@ApiModelProperty(notes = "页码", example = "1")
	private String postion;
	
	/**
	 * 每页条数
	 */
	@ApiModelProperty(notes = "每页条数", example = "10")
	private String pagerows;
	
}
