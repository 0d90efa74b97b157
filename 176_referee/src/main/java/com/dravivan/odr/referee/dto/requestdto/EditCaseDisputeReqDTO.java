package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 编辑案件内容对象
 */
@Data
public class EditCaseDisputeReqDTO implements Serializable{

	/**
	 * Deserialization matches this id, not the field list. Adding a field stays compatible, and
	 * the new field reads as null from older data. Changing this number, or removing or retyping a
	 * field, can break reading older data.
	 */
	private static final long serialVersionUID = -1031185568509605394L;

	/**
	 * 案件id
	 */
	private Long caseId;

	/**
	 * 纠纷类型code
	 */
	private String disputeTypeCode;

	/**
	 * 纠纷类型名称
	 */
	private String disputeType;

	/**
	 * 省级行政编码
	 */
	private String provCode;

	/**
	 * 地市级行政编码
	 */
	private String cityCode;

	/**
	 * 区县级行政编码
	 */
	private String areaCode;

	/**
	 * 街道级行政编码
	 */
	private String streetCode;

	/**
	 * 社区级行政编码
	 */
	private String communityCode;

	/**
	 * 省级行政名称
	 */
	private String provName;

	/**
	 * 地市级行政名称
	 */
	private String cityName;

	/**
	 * 区县级行政名称
	 */
	private String areaName;

	/**
	 * 街道级行政名称
	 */
	private String streetName;

	/**
	 * 社区级行政名称
	 */
	private String communityName;

	/**
	 * 街道级详细地址
	 */
	private String address;

	/**
	 * 纠纷内容
	 */
	private String disputeContent;

	/**
	 * 诉求具体内容
	 */
	private String appeal;

	/**
	 * 修改人 名字-登录用户名
	 */
	private String updateUser;

	/**
	 * 受理/承办法官
	 */
	private String handleJudge;
	/**
	 * 书记员
	 */
	private String clerk;
	/**
	 * 	案件涉及 标签
	 */
	private String caseInvolve;
}
