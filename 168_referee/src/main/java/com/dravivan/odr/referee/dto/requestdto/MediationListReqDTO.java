/*
 * Carries the filters and paging for a paged mediation case list query, and turns part of them
 * into a MediationListDTO. Lombok generates the accessors, and PageQuery supplies the page index
 * and size. convertMediationListDTO copies a fixed subset of the filters into a new
 * MediationListDTO. The case status list is taken from the caller rather than from this request.
 * Most filters stay null when a client leaves them out, but analysisMatches starts at 0.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import java.util.ArrayList;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import com.dravivan.odr.referee.enums.CaseStageEnum;

@Data
public class MediationListReqDTO extends PageQuery implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized requests readable as long as the field layout
     * stays compatible, even if the compiler-derived id would change.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    /** 角色类型 */
    private String roleType;

    /** 区分我的调解页面 all/mine */
    private String pageSource;

    /** 用户ID */
    private Long userId;

    /** 用户类型 */
    private String userType;

    /** 组织ID */
    private Long orgId;

    /** 调解纠纷类型 */
    private String disputeTypeCode;

    /** 纠纷编号 */
    private String disputeNo;

    private Integer approvalType;

    /** 调解状态 */
    private List<CaseProgressEnum> caseProgress;

    /**
     * provCode, cityCode, areaCode and streetCode are the four region filters, and
     * convertMediationListDTO copies all four.
     */
    private String provCode;

    /** 城市code*/
    private String cityCode;

    /** 地区code */
    private String areaCode;

    /** 乡镇code */
    private String streetCode;

    /** 关键字查询 */
    private List<String> keyWord;

    /** 查询开始时间 */
    private String startTime;

    /** 查询结束时间 */
    private String endTime;

    /** 查询机构ID */
    private Long queryOrgId;

    /** 查询多个机构ID */
    private List<Long> queryOrgIds;

    private String mediationType;

    /** 当事人姓名 */
    private String partyName;

    /** 操作类型 */
    private Integer actionType;

    /** 来源 */
    private String origin;

    /** 联系人 */
    private String followName;

    /** 联系方式 */
    private String followMobile;

    private Integer draft;

    private Integer visit;

    private List<String> areaCodePrefixList;

    private List<Long> orgIds;

    /** 分析匹配 */
    private Integer analysisMatches = 0;

    private Long currentOrgId;

    /** 全联调审批 0：未申请 2：不能发起审批（已经申请过，非被驳回状态） */
    private Integer status;

    /** 法者调解状态 */
    private String lawStatus;

    /** 是否是简易调解：0为否，1为是 */
    private Integer simple;

    /** 调解员姓名 */
    private String mediatorName;

    /** 政务编号 */
    private String manageCode;

    /** 0全部1省2市3地区4乡镇 */
    private Integer areaLevel;

    /** 文书类型：调解协议书or委派通知书 */
    private String resolutionType;

    /**
     * Builds a new MediationListDTO by plain field assignment, with no validation or defaulting.
     * Null filters stay null, and list fields are passed on as references. Fields it never sets,
     * such as pageSource, caseProgress, status and everything declared below it, do not reach the
     * result.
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
        // The status filter is the method argument and is stored as given, so a caller holding
        // CaseProgressEnum or CaseStatusEnum values must turn them into strings first.
        listDTO.setCaseStatus(caseStatus);
        listDTO.setProvCode(this.provCode);
        listDTO.setCityCode(cityCode);
        listDTO.setAreaCode(areaCode);
        listDTO.setStreetCode(streetCode);
        listDTO.setKeyWord(keyWord);
        listDTO.setStartTime(startTime);
        listDTO.setEndTime(endTime);
        listDTO.setMediationType(mediationType);
        listDTO.setPartyName(partyName);
        listDTO.setQueryOrgId(queryOrgId);
        // Page index and size come from the inherited PageQuery getters, so the list query pages
        // the same way as this request.
        listDTO.setPageIndex(this.getPageIndex());
        listDTO.setPageSize(this.getPageSize());
        listDTO.setActionType(this.getActionType());
        listDTO.setOrigin(origin);
        listDTO.setDraft(draft);
        listDTO.setVisit(visit);
        listDTO.setOrgIds(orgIds);
        listDTO.setAreaCodePrefixList(areaCodePrefixList);
        return listDTO;
    }

    /** 调解员 */
    private Integer expert;

    /**
     * convertMediationListDTO copies none of the fields from here to the end, so they matter only
     * to code that reads this request directly.
     */
    private List<Long> excludeOrgIds;

    private String orgAreaCode;

    private Integer orgAreaCodeLevel;

    private List<Long> zdzOrgIds;

    private List<Long> syzlOrgIds;

    private Long currentUserId;

  private List<CaseStageEnum> caseStage;

  private List<Long> orgIdList;

    /**
     * 一键点亮
     */
    private List<Integer> cardColor;

    /**
     * 入卡开始时间
     */
    private String startCardTime;

    /**
     * 入卡结束时间
     */
    private String endCardTime;

    private ArrayList<CaseStatusEnum> resolveProgress;

    private String caseType;

    private String countDownDays;

    private String creatorType;

    private String pageable;

    private String showFlag;

    private String caseStatuss;

    private List<String> disputeTypeCodeList;

    private String subordinate;

    private Integer dossierStatus;

    private List<String> checkStatus;

    private String appointmentCode;

    private String appointmentStartTime;

    private String appointmentEndTime;

    private List<CaseStatusEnum> caseStatusEnums;

    private Long mediatorId;

    private Long judgeId;

    private String courtCode;
}
