/*
 * Carries the filters and paging for a mediation case list query and converts them into a
 * MediationListDTO. Lombok @Data generates the accessors, and PageQuery supplies the page index
 * and size. The conversion method is the only logic here: it copies the plain filters one by one
 * and takes the case status list from its caller.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStageEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MediationListReqDTO extends PageQuery implements Serializable {

  private static final long serialVersionUID = -2326143176608490189L;

  /**
   * 当前登录用户id
   */
  private Long currentUserId;
  // 角色
  private String roleType;
  // 用户id
  private Long userId;
  // 用户身份
  private String userType;
  // 机构id
  private Long orgId;
  private String disputeTypeCode;
  private String disputeNo;
  private List<CaseProgressEnum> caseProgress;
  private List<CaseStatusEnum> caseStatusEnums;
  private List<CaseStatusEnum> resolveProgress;
  private List<CaseStageEnum> caseStage;
  private String provCode;
  private String cityCode;
  private String areaCode;
  private String streetCode;
  private String keyWord;
  private String startTime;
  private String endTime;
  private String mediationType;
  private String partyName;
  private List<Long> orgIdList;
  private Long mediatorId;
  private Long judgeId;
  private String origin;
  private String courtCode;

  /**
   * Builds a new MediationListDTO on each call. caseStatus is set exactly as the caller passes it,
   * while currentUserId and the four enum lists (caseProgress, caseStatusEnums, resolveProgress,
   * caseStage) are not copied. Any status filtering that those lists express reaches the result
   * only through the caseStatus argument.
   */
  public MediationListDTO convertMediationListDTO(List<String> caseStatus) {
    final MediationListDTO listDTO = new MediationListDTO();
    listDTO.setRoleType(this.roleType);
    listDTO.setUserId(this.userId);
    listDTO.setUserType(this.userType);
    listDTO.setOrgId(this.orgId);
    listDTO.setOrgIdList(this.orgIdList);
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
    listDTO.setMediatorId(this.mediatorId);
    listDTO.setJudgeId(this.judgeId);
    // The paging values come from the inherited PageQuery getters, so the list query keeps the
    // caller's page position.
    listDTO.setPageIndex(this.getPageIndex());
    listDTO.setPageSize(this.getPageSize());
    listDTO.setOrigin(this.origin);
    listDTO.setCourtCode(this.getCourtCode());
    return listDTO;
  }
}
