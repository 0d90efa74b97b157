/*
 * Holds the filters for a paged mediation case list query, with paging inherited from PageQuery.
 * convertMediationListDTO copies part of these filters, plus the page index and size, into a
 * MediationListDTO and takes the case status list from its caller.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.PayStatusEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok builds equals and hashCode from this class's fields only, because callSuper keeps its
 * false default, so PageQuery's page settings do not affect equality.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class MediationListReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	private String roleType; //角色

    private Long userId; //用户id
    
    private String userType;
    
    private Long orgId; //组织id

	private String disputeTypeCode;

	private String disputeNo;//纠纷编号

	private List<CaseProgressEnum> caseProgress; //纠纷状态

    private String provCode; //省code

    private String cityCode;

    private String areaCode;

    private String streetCode;

	private String keyWord;//查询关键词

	private String startTime;

	private String endTime;

	private String mediationType;//调解类型

	private String partyName;
	
	private List<CaseOriginEnum> caseOriginEnum;
   
	private Integer approvalType;
	
	private List<PayStatusEnum> payStatus;
	
	private Integer haveArbitration;
	
	private String caseType;
	
	private Long arbitrationOrgId;
	
	@ApiModelProperty(value = "仲裁审核状态，ALL(全部)，NOT_ACCEPT(未受理)，REFUSE(已拒绝)")
	private String arbitrationAuditStatus;
	
	private Boolean isFinacePay;
	
	private Long searchOrgId;
	
	private Long serviceOrgId;
	
	private List<String> caseServiceApplyStatus;
	
	private Boolean isOrgNegotiation;
	
	private String orgNegotiationStatus;
	

	 
	/**
	 * The caseStatus argument becomes the target's case status; neither the caseProgress list nor
	 * the caseStatus string field is used. Fields not set below, such as caseOriginEnum,
	 * approvalType and the arbitration filters, are not carried over.
	 */
	public MediationListDTO convertMediationListDTO(List<String> caseStatus) {
		MediationListDTO listDTO=new MediationListDTO();
		listDTO.setRoleType(this.roleType);
		listDTO.setUserId(this.userId);
		listDTO.setUserType(this.userType);
		listDTO.setOrgId(this.orgId);
		listDTO.setDisputeTypeCode(this.disputeTypeCode);
        listDTO.setDisputeNo(this.disputeNo);
        listDTO.setCaseStatus(caseStatus);
        listDTO.setProvCode(this.provCode);
        listDTO.setCityCode(this.cityCode);
        listDTO.setAreaCode(this.areaCode);
        listDTO.setStreetCode(this.streetCode);
        listDTO.setKeyWord(this.keyWord);
        listDTO.setStartTime(this.startTime);
        listDTO.setEndTime(this.endTime);
        listDTO.setMediationType(this.mediationType);
        listDTO.setPartyName(this.partyName);
        // Page index and size come from the inherited PageQuery getters.
        listDTO.setPageIndex(this.getPageIndex());
        listDTO.setPageSize(this.getPageSize());
        listDTO.setPayStatus(this.getPayStatus());
		return listDTO;
	}

	/**
	 * This plain status string is separate from the list passed to convertMediationListDTO and is
	 * not read by it.
	 */
	private String caseStatus;
	
	private String caseListType;
}
