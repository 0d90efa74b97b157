/*
 * Holds the criteria for a paged list query as plain fields, with paging fields inherited from
 * PageQuery. Lombok generates the accessors, toString, equals and hashCode, so the class has no
 * hand-written logic.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * instances that differ only in inherited paging fields are equal.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class MediationListDTO extends PageQuery implements Serializable {
	private static final long serialVersionUID = -2326143176608490189L;

	private String roleType;
	
	private Long userId;
	
	private String userType;
	
	private Long orgId;
	
	private String disputeTypeCode;
	
	private List<String> disputeTypeCodeList;
	
	private String disputeNo;
	
	private String provCode;
	
	private String cityCode;
	
	private String areaCode;
	
	private String streetCode;
	
	private String keyWord;
	
	/**
	 * Time bounds are kept as raw strings, and nothing here parses or checks their format.
	 */
	private String startTime;
	
	private String endTime;
	
	private String mediationType;
	
	private String transfer;
	
	private String retract;
	
	private List<String> caseStatus;
	
	private String caseUserTypes;
	
	private Integer status;
	
	private List<Long> orgIds;
	
	private List<Long> caseIds;
	
	private String orgAreaCode;
	
	private Integer orgAreaCodeLevel;
	
	private List<Long> excludeOrgIds;
	
	private List<Long> zdzOrgIds;
	
	private List<Long> syzlOrgIds;
	
	private String oderBy;
	
	private Integer caseCate;
	
	private  String creatorType;
	
	private String countDownDays;
	
	private String startCompleteTime;
	
	private String endCompleteTime;
	
	/**
	 * These two default to false, while every other wrapper field starts as null when unset.
	 */
	private Boolean isPromoted=false;
	
	private Boolean isTurnMediate=false;

	private Integer actionType;

	private Integer approvalType;

	private List<String> areaCodePrefixList;

	private Integer draft;

	private String origin;

	private String partyName;

	private Long queryOrgId;

	private Integer visit;

}
