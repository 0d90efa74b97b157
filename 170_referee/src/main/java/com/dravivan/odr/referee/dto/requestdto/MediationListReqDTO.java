/*
 * Holds the filters and paging of a mediation case list request and turns them into a
 * MediationListDTO. Callers set the fields through Lombok-generated accessors and the paging
 * inherited from PageQuery, then call convertMediationListDTO with the case statuses and status to
 * use. The method copies most filters across unchanged, takes the two status values from its
 * arguments, and turns the review enum lists into their constant names.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.ReviewEnums;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * With callSuper set to false, the generated equals and hashCode compare only the fields declared
 * here, so two requests that differ only in inherited paging values count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MediationListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    private String roleType;

    private Long userId;

    private String userType;

    private Long orgId;

    private String disputeTypeCode;

    private String disputeNo;

    private List<CaseProgressEnum> caseProgress;

    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String keyWord;

    private String startTime;

    private String endTime;

    private String mediationType;

    private String mediationCategories;

    private List<Long> orgIds;

    private String orgAreaCode;

    private Integer orgAreaCodeLevel;

    private List<Long> excludeOrgIds;

    private List<Long> zdzOrgIds;

    private List<Long> syzlOrgIds;

    private List<Long> xzOrgIds;

    private String creatorType;

    private String status;

    private String countDownDays;

    private List<CaseStatusEnum> caseStatuss;

    private List<ReviewEnums> endCaseReviewStatus;

    private List<ReviewEnums> judicialReviewStatus;

    private String pushWjfEnums;

    /**
     * The caseStatus list and status integer written to the result come from these arguments, not
     * from this object's caseStatuss, caseProgress or String status fields.
     */
    public MediationListDTO convertMediationListDTO(List<String> caseStatus, Integer status) {
        MediationListDTO mediationListDTO = new MediationListDTO();
        mediationListDTO.setOrgIds(this.orgIds);
        mediationListDTO.setOrgAreaCode(this.orgAreaCode);
        mediationListDTO.setOrgAreaCodeLevel(this.orgAreaCodeLevel);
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
        mediationListDTO.setMediationCategories(this.mediationCategories);
        // Paging is read through the inherited PageQuery getters, so the result keeps the
        // request's page index and size.
        mediationListDTO.setPageIndex(this.getPageIndex());
        mediationListDTO.setPageSize(this.getPageSize());
        mediationListDTO.setStatus(status);
        mediationListDTO.setExcludeOrgIds(this.excludeOrgIds);
        mediationListDTO.setCreatorType(this.creatorType);
        mediationListDTO.setCountDownDays(this.countDownDays);
        // When pushWjfEnums is null or empty the setter is skipped, and the result's field keeps
        // whatever value a new MediationListDTO starts with.
        if (StringUtils.isNotEmpty(this.pushWjfEnums)) {
            mediationListDTO.setPushWjfEnums(this.pushWjfEnums);
        }
        // Each non-empty review list is mapped to its constants' name() strings in the same order,
        // so a list of two constants becomes two strings; a null or empty list leaves the result's
        // field unset.
        if (endCaseReviewStatus != null && endCaseReviewStatus.size() > 0) {
            ArrayList<String> objects = new ArrayList<>();
            this.endCaseReviewStatus.forEach(e -> {
                objects.add(e.name());
            });
            mediationListDTO.setEndCaseReviewStatus(objects);
        }
        if (judicialReviewStatus != null && judicialReviewStatus.size() > 0) {
            ArrayList<String> objs = new ArrayList<>();
            this.judicialReviewStatus.forEach(e -> {
                objs.add(e.name());
            });
            mediationListDTO.setJudicialReviewStatus(objs);
        }
        // Of the three extra org id lists, only xzOrgIds is passed on here.
        mediationListDTO.setXzOrgIds(this.xzOrgIds);
        return mediationListDTO;
    }
}
