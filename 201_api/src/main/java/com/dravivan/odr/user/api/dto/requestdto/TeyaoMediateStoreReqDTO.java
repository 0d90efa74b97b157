/*
 * Holds a mediator's registration data with Lombok-generated accessors, equality and toString;
 * Bean Validation requires every field marked NotBlank to contain a non-whitespace character, and
 * requires currentAddress only to be non-null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 调解员入库DTO
 */
@Data
@EqualsAndHashCode
@ToString
public class TeyaoMediateStoreReqDTO implements Serializable {
	
	@NotBlank(message = "姓名不能为空")
	private String userName;
	
	@NotBlank(message = "性别不能为空")
	private String sex;
	
	@NotBlank(message = "身份证号不能为空")
	private String idCard;
	
	@NotBlank(message = "手机号码不能为空")
	private String mobilePhone;
	
	private String wechatNo;
	
	// 身份证正面图片地址
	private String frontUrl;
	
	// 身份证反面图片地址
	private String backUrl;
	
	private String politicalOutlook;
	
	private String education;
	
	@NotBlank(message = "单位不能为空")
	private String workOrganization;
	
	@NotBlank(message = "擅长领域不能为空")
	private String ability;
	
	private String job;
	
	/**
	 * Kept as a fastjson JSONObject, so an empty object still passes the NotNull check.
	 */
	@NotNull(message = "通讯地址不能为空")
	private JSONObject currentAddress;
	
	/**
	 * Entries in this list are not validated through this DTO, because the field has no Valid
	 * annotation to cascade into them.
	 */
	private List<TeyaoMediateUserFileReqDTO> fileList;

	private String address;
}
