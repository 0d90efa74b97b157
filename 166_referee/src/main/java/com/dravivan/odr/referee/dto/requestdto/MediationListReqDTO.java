/*
 * Paged search criteria for a mediation list. convertMediationListDTO copies them into a new
 * MediationListDTO, together with a case status list that the caller supplies. Lombok generates
 * the accessors, and the paging values come from PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MediationListReqDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = -2326143176608490189L;

    private String roleType;
    private Long userId;
    private String userType;
    private Long orgId;
    private List<Long> orgIds;
    private String disputeTypeCode;
    private String disputeNo;
    /**
     * convertMediationListDTO does not copy this field, so it has no effect on the built DTO.
     */
    private List<CaseProgressEnum> caseProgress;
    private List<String> searchCaseStatus;
    private String provCode;
    private String cityCode;
    private String areaCode;
    private String streetCode;
    private String keyWord;
    private String startTime;
    private String endTime;
    private String mediationType;
    private String partyName;

    /**
     * Builds a new MediationListDTO on each call, setting each filter field one by one. A field
     * added to this class is left out of the result unless it is also set here.
     */
    public MediationListDTO convertMediationListDTO(List<String> caseStatus) {
        MediationListDTO mediationListDTO = new MediationListDTO();
        mediationListDTO.setRoleType(this.roleType);
        mediationListDTO.setUserId(this.userId);
        mediationListDTO.setUserType(this.userType);
        mediationListDTO.setOrgId(this.orgId);
        mediationListDTO.setOrgIds(this.orgIds);
        mediationListDTO.setDisputeTypeCode(this.disputeTypeCode);
        mediationListDTO.setDisputeNo(this.disputeNo);
        // The case status comes from the argument rather than from this request. It sits beside
        // searchCaseStatus, which is copied from the request.
        mediationListDTO.setCaseStatus(caseStatus);
        mediationListDTO.setSearchCaseStatus(this.searchCaseStatus);
        mediationListDTO.setProvCode(this.provCode);
        mediationListDTO.setCityCode(this.cityCode);
        mediationListDTO.setAreaCode(this.areaCode);
        mediationListDTO.setStreetCode(this.streetCode);
        mediationListDTO.setKeyWord(this.keyWord);
        mediationListDTO.setStartTime(this.startTime);
        mediationListDTO.setEndTime(this.endTime);
        mediationListDTO.setMediationType(this.mediationType);
        mediationListDTO.setPartyName(this.partyName);
        // The built DTO keeps this request's page index and page size.
        mediationListDTO.setPageIndex(this.getPageIndex());
        mediationListDTO.setPageSize(this.getPageSize());
        return mediationListDTO;
    }

}
