/*
 * Carries the filters and paging of a mediation case list request and turns them into a
 * MediationListDTO for the list query. The caller passes the case statuses and a numeric status
 * separately. The request's own caseProgress and String status fields are not copied.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors. With callSuper = false, equals and hashCode compare only the
 * fields declared here, so two requests that differ only in the inherited page index or size count
 * as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class MediationListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    private String roleType;//角色类型;

    private Long userId;//用户ID;

    private String userType;//用户类型;

    private Long orgId;//调解组织ID;

    private String disputeTypeCode;//纠纷类型;

    private String disputeNo;//纠纷案号;

    private List<CaseProgressEnum> caseProgress;//案件类型 调解 立案 实施;

    private String provCode;//省份;

    private String cityCode;//城市;

    private String areaCode;//区;

    private String streetCode;//街道;

    private String keyWord;//当事人关键字;

    private String startTime;//案件开始时间;

    private String endTime;//案件结束时间;

    private String mediationType;//调解类型(立案调解或者行政调解);

    private List<Long> orgIds;//调解组织ID集合;

    private String orgAreaCode; //调解机构管辖地;

    private Integer orgAreaCodeLevel;//级别

    private List<Long> excludeOrgIds;//过滤的orgIds
    private Boolean distribute;//用户转派案件待分配;

    private String creatorType;//用户创建者类型

    private String status;//待协商列表调解状态

    private String caseType;

    /**
     * Builds the query DTO by copying fields one by one. orgAreaCode fills both orgAreaCode and
     * orgAreaCodeFull, and page index and size come from the inherited PageQuery getters. This
     * object's lists go to the setters as they are.
     */
    public MediationListDTO convertMediationListDTO(List<String> caseStatus, Integer status) {
        MediationListDTO listDTO = new MediationListDTO();
        listDTO.setOrgIds(this.orgIds);
        listDTO.setOrgAreaCode(this.orgAreaCode);
        listDTO.setOrgAreaCodeFull(this.orgAreaCode);
        listDTO.setOrgAreaCodeLevel(this.orgAreaCodeLevel);
        listDTO.setRoleType(this.roleType);
        listDTO.setUserId(this.userId);
        listDTO.setUserType(this.userType);
        listDTO.setOrgId(this.orgId);
        listDTO.setDisputeTypeCode(this.disputeTypeCode);
        listDTO.setDisputeNo(this.disputeNo);
        // Case statuses come from the argument rather than from caseProgress, which this method
        // never reads.
        listDTO.setCaseStatus(caseStatus);
        listDTO.setProvCode(this.provCode);
        listDTO.setCityCode(this.cityCode);
        listDTO.setAreaCode(this.areaCode);
        listDTO.setStreetCode(this.streetCode);
        listDTO.setKeyWord(this.keyWord);
        listDTO.setStartTime(this.startTime);
        listDTO.setEndTime(this.endTime);
        listDTO.setMediationType(this.mediationType);
        listDTO.setPageIndex(this.getPageIndex());
        listDTO.setPageSize(this.getPageSize());
        // The Integer argument sets status; the request's String status field is not read here.
        listDTO.setStatus(status);
        listDTO.setExcludeOrgIds(this.excludeOrgIds);
        listDTO.setCreatorType(this.creatorType);
        listDTO.setDistribute(this.distribute);
        listDTO.setCaseType(this.caseType);
        return listDTO;
    }

}
