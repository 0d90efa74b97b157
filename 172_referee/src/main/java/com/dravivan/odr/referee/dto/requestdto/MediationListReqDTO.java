/*
 * Carries the filter and paging parameters of a mediation case list query and turns them into a
 * MediationListDTO. Callers fill the fields, then call convertMediationListDTO with the case
 * status codes they have resolved. The method copies most fields one for one, maps the case user
 * type to one of two target fields, and takes paging values from PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.Data;

/**
 * Lombok generates the getters and setters used below, such as getActionType, plus equals,
 * hashCode and toString.
 */
@Data
public class MediationListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    private String roleType;

    private Long userId;

    private String userType;

    /**
     * 部门id
     */
    private Long orgId;

    /**
     * 纠纷类型code
     */
    private String disputeTypeCode;

    /**
     * 纠纷编号
     */
    private String disputeNo;

    private Integer approvalType;

    /**
     * 案件状态
     */
    private List<CaseProgressEnum> caseProgress;

    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String keyWordType;

    private List<String> keyWord;

    private String startTime;

    private String endTime;

    private String startClosedTime;

    private String endClosedTime;

    private Set<Long> queryOrgId;

    private String mediationType;

    private String partyName;

    private Integer actionType;

    private String origin;
    // 跟进专员 姓名
    private String followName;
    // 跟进专员 手机号
    private String followMobile;

    private CaseUserTypeEnum caseUserType;

    private Long currentUserId;

    private String currentPersonType;

    /**
     * 部门类型
     */
    private String orgType;

    /**
     * Builds a fresh MediationListDTO on each call. The status list comes from the caller's
     * argument, not from any field here, and is set as given, so a null or empty list passes
     * through unchanged.
     */
    public MediationListDTO convertMediationListDTO(List<String> caseStatus) {
        MediationListDTO mld = new MediationListDTO();
        mld.setRoleType(this.roleType);
        mld.setUserId(this.userId);
        mld.setUserType(this.userType);
        mld.setOrgId(this.orgId);
        // A null caseUserType leaves both user type fields of the result unset.
        if (Objects.nonNull(caseUserType)) {
            // Agent roles are filed under the party they act for. APPLICANT_AGENT becomes
            // litigantCaseUserType APPLICANT, and RESPONDENT_AGENT becomes RESPONDENT, while
            // caseUserType stays unset.
            if (CaseUserTypeEnum.APPLICANT_AGENT.equals(caseUserType)) {
                mld.setLitigantCaseUserType(CaseUserTypeEnum.APPLICANT.name());
            } else if (CaseUserTypeEnum.RESPONDENT_AGENT.equals(caseUserType)) {
                mld.setLitigantCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
            } else {
                // Any other role is stored by its enum constant name in caseUserType, and
                // litigantCaseUserType stays unset.
                mld.setCaseUserType(caseUserType.name());
            }
        }
        mld.setDisputeTypeCode(this.disputeTypeCode);
        mld.setDisputeNo(this.disputeNo);
        mld.setApprovalType(this.approvalType);
        mld.setCaseStatus(caseStatus);
        mld.setProvCode(this.provCode);
        mld.setCityCode(this.cityCode);
        mld.setAreaCode(this.areaCode);
        mld.setStreetCode(this.streetCode);
        mld.setKeyWordType(this.keyWordType);
        mld.setKeyWord(this.keyWord);
        mld.setStartTime(this.startTime);
        mld.setEndTime(this.endTime);
        mld.setStartClosedTime(this.startClosedTime);
        mld.setEndClosedTime(this.endClosedTime);
        mld.setMediationType(this.mediationType);
        mld.setPartyName(this.partyName);
        mld.setQueryOrgId(this.queryOrgId);
        // Paging values come from the inherited PageQuery getters.
        mld.setPageIndex(getPageIndex());
        mld.setPageSize(getPageSize());
        mld.setActionType(getActionType());
        mld.setOrigin(this.origin);
        return mld;
    }

}
