/*
 * Carries the filters, caller identity and paging of a mediation case list request, and converts
 * them into a MediationListDTO. Lombok generates the accessors, equality and string form, and
 * convertMediationListDTO copies the values field by field, taking the case status list from its
 * argument rather than from this object.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With callSuper false, equals and hashCode ignore the paging fields inherited from PageQuery, so
 * two requests with the same filters but different pages compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class MediationListReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	private String roleType;

	private Long userId;

	private String userType;

	private Long orgId;

	private String disputeTypeCode;

	private String disputeNo;

	private Integer approvalType;

	private List<CaseProgressEnum> caseProgress;

	private String provCode;

	private String cityCode;

	private String areaCode;

	private String streetCode;

	private List<String> keyWord;

	private String startTime;

	private String endTime;

	private Long queryOrgId;

	/** 调解类型 */
	private String mediationType;

	/** 纠纷当事人名称 */
	private String partyName;

	private Integer actionType;
	
	private String origin;
	
	private String followName;
	
	private String followMobile;
	
	private String subordinate;

	private Integer draft;
	
	/** 调解员 */
	private Integer expert;
	
	/**
	 * Primitive, so it reads false when the request leaves it unset, unlike the nullable pageable
	 * below.
	 */
	private boolean showFlag;

	private Boolean pageable;

	private String caseType;

	private List<String> checkStatus;

	private Integer dossierStatus;

	private String appointmentCode;

	private String appointmentEndTime;

	private String appointmentStartTime;

	/**
	 * Builds a fresh MediationListDTO on each call; the case status comes from the caller and is
	 * passed through as given, null included, instead of being read from this object.
	 */
	public MediationListDTO convertMediationListDTO(List<String> caseStatus) {
		MediationListDTO listDTO = new MediationListDTO();
		listDTO.setRoleType(roleType);
		listDTO.setUserId(userId);
		listDTO.setUserType(userType);
		listDTO.setOrgId(orgId);
		listDTO.setCaseType(caseType);
		listDTO.setDraft(draft);
		
		listDTO.setDisputeTypeCode(disputeTypeCode);
		listDTO.setDisputeNo(disputeNo);
		listDTO.setApprovalType(approvalType);
		listDTO.setCaseStatus(caseStatus);
		listDTO.setProvCode(provCode);
		listDTO.setCityCode(cityCode);
		listDTO.setAreaCode(areaCode);
		listDTO.setStreetCode(streetCode);
		listDTO.setKeyWord(keyWord);
		listDTO.setStartTime(startTime);
		listDTO.setEndTime(endTime);
		listDTO.setMediationType(mediationType);
		listDTO.setPartyName(partyName);
		listDTO.setQueryOrgId(queryOrgId);
		// Page index and size come from the inherited PageQuery getters, so the converted query
		// pages the same way as the incoming request.
		listDTO.setPageIndex(this.getPageIndex());
		listDTO.setPageSize(this.getPageSize());
		listDTO.setActionType(this.getActionType());
		listDTO.setOrigin(origin);
		listDTO.setExpert(expert);
		listDTO.setSubordinate(subordinate);
		listDTO.setPageable(pageable);
		listDTO.setCheckStatus(checkStatus);
		listDTO.setDossierStatus(dossierStatus);
		return listDTO;
	}

}
