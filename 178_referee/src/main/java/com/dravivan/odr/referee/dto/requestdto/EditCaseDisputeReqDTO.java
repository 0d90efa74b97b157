/*
 * Request body for editing a case's dispute details: dispute type, region codes with their names
 * at five levels, address, content, appeal, administrative-act fields, compensation flag, event
 * type and amount. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 编辑案件争议焦点请求实体
 */
@Data
public class EditCaseDisputeReqDTO implements Serializable {

	/**
	 * Fixed so the serialized form stays compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = -1031185568509605394L;

	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	private Boolean docket;

	private Long caseId;

	private String disputeTypeCode;

	private String disputeType;

	/**
	 * Each region code sits beside a matching name field, and nothing here keeps the two
	 * consistent.
	 */
	private String provCode;

	private String cityCode;

	private String areaCode;

	private String streetCode;

	private String communityCode;

	private String provName;

	private String cityName;

	private String areaName;

	private String streetName;

	private String communityName;

	private String address;

	private String disputeContent;

	private String appeal;

	private String updateUser;


	/**
	 * 行政行为编码
	 */
	private String istrativeActCode;
	/**
	 * 行政行为说明
	 */
	private String istrativeActName;
	/**
	 * 行政管理主体行为编码
	 */
	private String istrativeManageSubjectCode;
	/**
	 * 行政管理主体说明
	 */
	private String istrativeManageSubjectName;
	/**
	 * 行政管理细目编码
	 */
	private String istrativeManageSpecificCode;
	/**
	 * 行政管理细目说明
	 */
	private String istrativeManageSpecificName;
	/**
	 * 是否要求赔偿
	 */
	private Integer isCompensation;

	/**
	 * '事件分类ID'
	 */
	private String eventTypeId;

    /** 案件标的额 */
    private String caseInvolve;
}
