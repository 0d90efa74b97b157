/*
 * Holds the filters and paging of a mediation case list query and turns them into the
 * MediationListDTO used for the lookup. Callers fill this request, work out the case status
 * strings themselves, then call convertMediationListDTO. That method copies the filters one field
 * at a time and adds those statuses.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MediationListReqDTO extends PageQuery implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = -2326143176608490189L;

	/**
	 * 角色类型
	 */
	private String roleType;

	/**
	 * userId
	 */
	private Long userId;
	/**
	 * 用户类型
	 */
	private String userType;
	/**
	 * 用户所属机构id
	 */
	private Long orgId;

	/**
	 * 纠纷类型
	 */
	private String disputeTypeCode;

	/**
	 * 案件号
	 */
	private String disputeNo;

    /**
     * 审批类型
     */
    private Integer approvalType;


	/**
	 * 案件进度
	 */
	private List<CaseProgressEnum> caseProgress;

	/**
	 * 省编码
	 */
	private String provCode;

	/**
	 * 市编码
	 */
	private String cityCode;

	/**
	 * 区编码
	 */
	private String areaCode;
	
	/**
	 * 街道编码
	 */
	private String streetCode;

	/**
	 * 查询关键字
	 */
	private List<String> keyWord;

	/**
	 * 申请开始时间
	 */
	private String startTime;

	/**
	 * 申请结束时间
	 */
	private String endTime;

	/**
	 * 受理机构id
	 */
	private Long queryOrgId;

	/**
	 * 调解类型
	 */
	private String mediationType;
	/**
	 * 申请人姓名或单位名称
	 */
	private String partyName;
	
	/**
	 * Action type filter with no documented meaning here; it is passed unchanged to the list DTO.
	 */
	private Integer actionType;
	
	/**
	 * 申请来源
	 */
	private String origin;
	
    /**
     * 跟进人姓名
     */
    private String followName;
    
    /**
     * 跟进人手机号
     */
    private String followMobile;
    
    /**
     * 状态
     */
    private Integer status;
    
    /**
     * 到期开始时间
     */
    private String startCardTime;
    
    /**
     * 到期结束时间
     */
    private String endCardTime;
    
    /**
     * 卡片颜色
     */
    private List<Integer> cardColor;
    
    /**
     * 审核状态类型
     */
    private Integer checkStatusType;
    


	/**
	 * Builds a new MediationListDTO on each call and leaves this request unchanged.
	 */
	public MediationListDTO convertMediationListDTO(List<String> caseStatus) {

		MediationListDTO listDTO = new MediationListDTO();
		listDTO.setRoleType(this.roleType);
		listDTO.setUserId(this.userId);
		listDTO.setUserType(this.userType);
		listDTO.setOrgId(this.orgId);
		listDTO.setDisputeTypeCode(this.disputeTypeCode);
		listDTO.setDisputeNo(this.disputeNo);
		listDTO.setApprovalType(this.approvalType);
		// Case status comes from the argument, not from caseProgress, and a null argument is set
		// as null; caseProgress, followName and followMobile are not copied into the result.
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
		listDTO.setQueryOrgId(this.queryOrgId);
		// Page index and size are read through the inherited PageQuery getters, so the result
		// pages the same way as this request.
		listDTO.setPageIndex(this.getPageIndex());
		listDTO.setPageSize(this.getPageSize());
		listDTO.setActionType(this.getActionType());
		listDTO.setOrigin(this.origin);
		listDTO.setStatus(this.status);
		listDTO.setCardColor(this.cardColor);
		listDTO.setStartCardTime(this.startCardTime);
		listDTO.setEndCardTime(this.endCardTime);
		listDTO.setCheckStatusType(this.checkStatusType);

		// Request fields the caller left unset arrive as null in the returned DTO.
		return listDTO;
	}

}
