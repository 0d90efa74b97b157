/*
 * Carries the filters and paging for a mediation case list query, inheriting the paging fields
 * from PageQuery. Lombok @Data generates the getters, setters, toString, equals and hashCode.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@EncryptDecryptData
@Data
public class MediationListDTO extends PageQuery implements Serializable{

	/**
	 * A fixed serialVersionUID keeps the serialized form compatible when the class is recompiled
	 * without field changes.
	 */
	private static final long serialVersionUID = -2326143176608490189L;
	
	private String roleType;

	private Long userId;

	private String userType;

	private Long orgId;

	private String disputeTypeCode; // 纠纷类型code

	/**
	 * disputeNo is one of exactly two fields marked with EncryptDecryptField; followphone is the
	 * other.
	 */
	@EncryptDecryptField
	private String disputeNo; // 案件号

	private Integer approvalType; // 审核状态

	private String provCode; // 省code

	private String cityCode; // 市code

	private String areaCode; // 区code

	private String streetCode; // 街道code
	
	private List<String> keyWord; //查询关键字

	private List<String> nameQuery; // 查询字段

	private String startTime; // 开始时间

	private String endTime; // 结束时间

	private String mediationType; // 调解类型
	
	private Long queryOrgId;
	
	private String transfer;
	
	private String retract;
	
	private List<String> caseStatus;
	
	private String caseUserTypes;
	
	private String partyName;
	
	private Integer actionType;
	
	private String origin;
	
	private Boolean orgConfirm;
	
	private String caseProgress;
	
	private String followName;
	
	/**
	 * The field name is lowercase "followphone", so Lombok generates getFollowphone and
	 * setFollowphone.
	 */
	@EncryptDecryptField
	private String followphone;
	
	private Integer draft;
	
	private List<String> areaCodePrefixList;
	
	private List<Long> orgIds;
	
	private Integer visit;
	
	private String mediatorName;
	
	private String lawStatus; //法院立案状态
	
	private String dbLinkAddress;
	
	private Integer status;
	
	private String queryOrgIds;
	
	private List<Long> lawCaseIds;
	
	private Integer simple;
	
	private String manageCode;
	
	private Integer areaLevel;
	
	private String resolutionType;

	private List<Long> excludeOrgIds;
}
