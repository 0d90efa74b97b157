/*
 * Holds the filters for a paged mediation case list query and copies them into a MediationListDTO.
 * The conversion copies fields one by one and carries page index and size over from PageQuery.
 * Case statuses and a numeric status come from the caller rather than from this object.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. By default equals and hashCode
 * ignore PageQuery's fields, so two requests differing only in paging compare equal.
 */
@Data
public class MediationListReqDTO extends PageQuery implements Serializable {

	/**
	 * A fixed value keeps existing serialized instances readable; changing it makes them fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -2326143176608490189L;
	// 角色类型，多个类型拼接 create;participant
    private String roleType;
    // 用户Id
	private Long userId;
	//用户类型 sys_admin:系统管理员,org_admin:机构管理员,employee:员工
    private String userType;
	// 机构Id
	private Long orgId;
	// 争议类型（二级）
	private String disputeTypeCode;
	// 争议类型（一级）
	private List<String> disputeTypeCodeList;
	// 纠纷编号
	private String disputeNo;
	// 案件进度
	private List<CaseProgressEnum> caseProgress;
	// 省code
	private String provCode;
	// 市code
	private String cityCode;
	// 区县code
	private String areaCode;
	// 街道（乡镇）code
	private String streetCode;
	// 申请编号或申请人
	private String keyWord;
	//开始时间
	private String startTime;
	// 结束时间
	private String endTime;
	// 调解类型
	private String mediationType;
	// 机构Id
	private List<Long> orgIds;
	// 区域code
	private String orgAreaCode;
	// 区域code 层级
	private Integer orgAreaCodeLevel;
	// 排除参与人机构
	private List<Long> excludeOrgIds;
	// 驻点，专员组织机构信息
	private List<Long> zdzOrgIds;
	private List<Long> syzlOrgIds;
	// 申请人类型
	private String creatorType;
	//查询多个类型(拼接) not_accept 未受理, begin 调解开始 end调解结束
	private String status;
	//还剩几天
	private String countDownDays;

	/**
	 * Not read by convertMediationListDTO, which takes its case statuses as a parameter instead;
	 * caseProgress and the status string are likewise not copied.
	 */
	private List<CaseStatusEnum> caseStatuss;

	private String startCompleteTime;

	private String endCompleteTime;

	private Integer caseCate;

	/**
	 * Both flags start false, so an unset request copies false rather than null, unless a setter
	 * is given null explicitly.
	 */
	private Boolean isPromoted=false;
	private Boolean isTurnMediate=false;

	/**
	 * Returns a new DTO on each call; list fields are passed by reference, not copied.
	 */
	public MediationListDTO convertMediationListDTO(List<String> caseStatus, Integer status) {
		MediationListDTO listDTO = new MediationListDTO();
		listDTO.setOrgIds(this.orgIds);
		listDTO.setOrgAreaCode(this.orgAreaCode);
		listDTO.setOrgAreaCodeLevel(this.orgAreaCodeLevel);
		listDTO.setCaseCate(this.caseCate);
		listDTO.setRoleType(this.roleType);
		listDTO.setUserId(this.userId);
		listDTO.setUserType(this.userType);
		listDTO.setOrgId(this.orgId);
		listDTO.setDisputeTypeCode(this.disputeTypeCode);
		listDTO.setDisputeTypeCodeList(this.disputeTypeCodeList);
		listDTO.setDisputeNo(this.disputeNo);
		listDTO.setCaseStatus(caseStatus);
		listDTO.setProvCode(this.provCode);
		listDTO.setCityCode(this.cityCode);
		listDTO.setAreaCode(this.areaCode);
		listDTO.setStreetCode(this.streetCode);
		listDTO.setKeyWord(this.keyWord);
		listDTO.setStartTime(this.startTime);
		listDTO.setEndTime(this.endTime);
		listDTO.setStartCompleteTime(this.startCompleteTime);
		listDTO.setEndCompleteTime(this.endCompleteTime);
		listDTO.setMediationType(this.mediationType);
		listDTO.setPageIndex(this.getPageIndex());
		listDTO.setPageSize(this.getPageSize());
		listDTO.setIsTurnMediate(this.isTurnMediate);
		listDTO.setIsPromoted(this.isPromoted);
		listDTO.setStatus(status);
		listDTO.setExcludeOrgIds(this.excludeOrgIds);
		listDTO.setCreatorType(this.creatorType);
		listDTO.setCountDownDays(this.countDownDays);
		// A null list becomes a new empty list so the target never holds null here; a non-null
		// list is shared, so changes through the DTO affect this request too.
		listDTO.setZdzOrgIds(null == this.zdzOrgIds ? new ArrayList<Long>() : this.zdzOrgIds);
		listDTO.setSyzlOrgIds(null == this.syzlOrgIds ? new ArrayList<Long>() : this.syzlOrgIds);
		return listDTO;

	}

}
