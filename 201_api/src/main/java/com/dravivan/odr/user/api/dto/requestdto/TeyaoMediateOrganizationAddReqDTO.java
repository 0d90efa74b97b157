/*
 * Request body for registering a mediation organization. It carries the organization's name and
 * type, its mediation and dispute types, an address split from province down to community plus a
 * free-text detail, head and contact details, and attached files. Bean Validation rejects the
 * request when name, typeName, mediateName, headName or headContactPhone is null, empty or
 * whitespace only. Every code field, the address parts, the contact fields and fileList may be
 * left null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field is exposed without extra code.
 */
@Data
public class TeyaoMediateOrganizationAddReqDTO implements Serializable {

	/**
	 * 简码
	 */
	private String code;
	
	/**
	 * 机构名称
	 */
	@NotBlank(message = "机构名称不能为空")
	private String name;
	
	/**
	 * 机构类型code
	 */
	private String typeCode;
	
	/**
	 * 机构类型名称
	 */
	@NotBlank(message = "机构类型名称不能为空")
	private String typeName;
	
	/**
	 * 调解类型code
	 */
	private String mediateCode;
	
	/**
	 * 调解类型名称
	 */
	@NotBlank(message = "调解类型名称不能为空")
	private String mediateName;
	
	/**
	 * 省code
	 */
	private String provinceCode;
	
	/**
	 * 省名称
	 */
	private String provinceName;
	
	/**
	 * 市code
	 */
	private String cityCode;
	
	/**
	 * 市名称
	 */
	private String cityName;
	
	/**
	 * 区code
	 */
	private String areaCode;
	
	/**
	 * 区名称
	 */
	private String areaName;
	
	/**
	 * 街道code
	 */
	private String streetCode;
	
	/**
	 * 街道名称
	 */
	private String streetName;
	
	/**
	 * 社区code
	 */
	private String communityCode;
	
	/**
	 * 社区名称
	 */
	private String communityName;
	
	/**
	 * 详细地址
	 */
	private String detailedAddress;
	
	/**
	 * 机构负责人姓名
	 */
	@NotBlank(message = "机构负责人不能为空")
	private String headName;
	
	/**
	 * 机构负责人联系方式
	 */
	@NotBlank(message = "负责人联系方式不能为空")
	private String headContactPhone;
	
	/**
	 * 联系人名称
	 */
	private String contactName;
	
	/**
	 * 联系人电话
	 */
	private String contactPhone;
	
	/**
	 * 纠纷类型code
	 */
	private String disputeTypeCode;
	
	/**
	 * 纠纷类型名称
	 */
	private String disputeTypeName;
	
	/**
	 * 文件列表
	 */
	private List<TeyaoMediateUserFileReqDTO> fileList;
	
}
