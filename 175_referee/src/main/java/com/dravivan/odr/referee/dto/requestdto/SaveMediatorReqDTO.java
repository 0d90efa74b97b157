/*
 * Carries a request to save a mediator. When it is validated, the court code, telephone and ID
 * card number must be non-null. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveMediatorReqDTO  implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@NotNull(message="法院不能为空")
	private Integer courtCode;//法院代码
	
	private String name;//名称
	
	@NotNull(message="手机号码不能为空")
	private String telephone;//手机
	
	private String sex;//性别
	
	private String job;//职业
	
	private String identity;//身份
	
	private String grade;//等级
	
	/**
	 * The birthday is kept as a plain string, and nothing here checks the yyyy-MM-dd format.
	 */
	private String birthday;//出生日期(yyyy-MM-dd)
	
	@NotNull(message="法身份证号码不能为空")
	private String idcardNo;//身份证号码
	
	private String address;//地址
	
	private String profile;//调解员简介
	
	private String majorScopes;//主要范围
	
	private String avatarName;//头像名称
	
	private String avatarUrl;//头像地址
	
	private String orgId;//大调同步回来的ID
	
	private String mediatorId;//大调同步回来的选了组织时的ID
	
	private Long platformMediatorId;//选了组织时，大调mediator表中的主键ID
	
}
