/*
 * Holds the filters of a paged mediation case list request: caller identity, organization scope,
 * region codes, time range and case attributes, with page index and size inherited from PageQuery.
 * convertMediationListDTO copies these into a MediationListDTO, taking the case status list and
 * the numeric status from its arguments rather than from fields here.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.reborn.dto.CaseOrderConditionDTO;
import com.dravivan.odr.referee.reborn.dto.MediationListDTO;
import com.dravivan.odr.referee.reborn.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; with callSuper set to false,
 * equals and hashCode ignore PageQuery's fields, so two requests that differ only in paging
 * compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MediationListReqDTO extends PageQuery implements Serializable {

    /**
     * Fixed so the serialized form stays compatible when fields are added or reordered.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    private String roleType;

    private Long userId;

    private String userType;

    private Long orgId;

    /**
     * 调解案件争议类型
     */
    private String disputeTypeCode;

    /**
     * 案件编号
     */
    private String disputeNo;

    /**
     * 案件状态
     */
    private List<CaseProgressEnum> caseProgress;

    /**
     * 多级行政区域code
     */
    private String provCode;
    private String cityCode;
    private String areaCode;
    private String streetCode;

    /**
     * 当事人关键字
     */
    private String keyWord;

    /**
     * Kept as text and passed through without parsing or range checks, as is endTime.
     */
    private String startTime;

    private String endTime;

    /**
     * 调解类型
     */
    private String mediationType;

    /**
     * 行政机关id
     */
    private List<Long> orgIds;
    /**
     * 行政区域code
     */
    private String orgAreaCode;
    /**
     * 行政区域code的等级
     */
    private Integer orgAreaCodeLevel;

    /**
     * exclude org
     */
    private List<Long> excludeOrgIds;

    /**
     * A string organization id, separate from the numeric orgId and the orgIds list; the
     * conversion sets all three independently.
     */
    private String organizationId;

    /**
     * 案件创建人条件
     */
    private String creatorType;

    private String status;

    /**
     * 行政诉讼-行政行为
     */
    private String istrativeActCode;

    /**
     * 行政诉讼-行政管理相对人
     */
    private String istrativeManageSubjectCode;

    private List<String> approvalSituation;

    private Integer identityType;

    /**
     * 案件类型
     */
    private String caseType;

    /**
     * 案件归属
     */
    private String caseAttribution;

    /**
     * 是否待指定调解员
     */
    private String isWaitAssigned;

    private String auditorName;

    /**
     * 排序
     */
    private List<CaseOrderConditionDTO> orderConditionList;

    /**
     * Builds a new MediationListDTO on each call by copying fields one by one. The caller supplies
     * caseStatus and status, so caseProgress and this request's string status do not reach the
     * result and must be resolved into those arguments beforehand.
     */
    public MediationListDTO convertMediationListDTO(List<String> caseStatus, Integer status) {

        MediationListDTO mediationListDTO = new MediationListDTO();

        mediationListDTO.setOrgIds(this.orgIds);
        mediationListDTO.setOrgAreaCode(this.orgAreaCode);
        mediationListDTO.setOrgAreaCodeLevel(this.orgAreaCodeLevel);
        mediationListDTO.setOrganizationId(this.organizationId);

        mediationListDTO.setRoleType(this.roleType);
        mediationListDTO.setUserId(this.userId);
        mediationListDTO.setUserType(this.userType);
        mediationListDTO.setOrgId(this.orgId);

        mediationListDTO.setDisputeTypeCode(this.disputeTypeCode);
        mediationListDTO.setDisputeNo(this.disputeNo);
        mediationListDTO.setCaseStatus(caseStatus);

        mediationListDTO.setProvCode(this.provCode);
        mediationListDTO.setCityCode(this.cityCode);
        mediationListDTO.setAreaCode(this.areaCode);
        mediationListDTO.setStreetCode(this.streetCode);

        mediationListDTO.setKeyWord(this.keyWord);
        mediationListDTO.setStartTime(this.startTime);
        mediationListDTO.setEndTime(this.endTime);
        mediationListDTO.setMediationType(this.mediationType);
        // Paging comes from the PageQuery getters, so the result asks for the same page and page
        // size as this request.
        mediationListDTO.setPageIndex(this.getPageIndex());
        mediationListDTO.setPageSize(this.getPageSize());
        mediationListDTO.setStatus(status);
        mediationListDTO.setExcludeOrgIds(this.excludeOrgIds);
        mediationListDTO.setCreatorType(this.creatorType);
        mediationListDTO.setIstrativeActCode(this.istrativeActCode);
        mediationListDTO.setIstrativeManageSubjectCode(this.istrativeManageSubjectCode);
        mediationListDTO.setApprovalSituation(this.approvalSituation);
        mediationListDTO.setIdentityType(this.identityType);
        mediationListDTO.setCaseType(this.caseType);
        mediationListDTO.setCaseAttribution(this.caseAttribution);
        mediationListDTO.setIsWaitAssigned(this.isWaitAssigned);
        mediationListDTO.setAuditorName(auditorName);
        return mediationListDTO;
    }
}
