/*
 * Holds the filter and paging fields for case list queries and turns a list type or a coarse
 * status filter into the concrete status names stored in caseStatus. It extends PageQuery, so
 * paging settings travel in the same object as the filters. Both transCaseStatus methods build a
 * fresh list and replace caseStatus outright. Any value set through the setter beforehand is
 * therefore discarded, so call them before any manual adjustment of caseStatus. Status names come
 * from several enums, through explicit constants or through the enums' head lookup, and are stored
 * as plain strings.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.enums.ArbitrationCaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseListTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseTypeEnum;
import com.dravivan.odr.referee.enums.NegotiationCaseStatusEnum;
import com.dravivan.odr.referee.enums.PayStatusEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for the fields declared here; by
 * Lombok's default, equals and hashCode do not include the inherited PageQuery fields.
 */
@Data
public class MediationListDTO extends PageQuery implements Serializable {
    /**
     * Fixes the serialized class identity, so changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    /**
     * 角色类型
     */
    private String roleType;
    /**
     * 用户ID
     */
    private Long userId;
    /**
     * 用户类型
     */
    private String userType;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 纠纷类型
     */
    private String disputeTypeCode;
    /**
     * 纠纷编号
     */
    private String disputeNo;
    /**
     * 省/直辖市
     */
    private String provCode;
    /**
     * 市
     */
    private String cityCode;
    /**
     * 区/县
     */
    private String areaCode;
    /**
     * 街道/乡镇
     */
    private String streetCode;
    /**
     * 关键字
     */
    private String keyWord;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 调解方式
     */
    private String mediationType;
    /**
     * 是否已转移
     */
    private String transfer;
    /**
     * 是否已退案
     */
    private String retract;
    /**
     * 案件状态
     */
    private List<String> caseStatus;
    /**
     * 当事人类型
     */
    private String caseUserTypes;
    /**
     * 当事人
     */
    private String partyName;
    /**
     * 案件来源
     */
    private List<CaseOriginEnum> caseOriginEnum;
    /**
     * 机构是否确认
     */
    private Boolean orgConfirm;
    /**
     * 关联账号
     */
    private List<Long> realNameUserIdList;
    /**
     * 审批类型
     */
    private Integer approvalType;
    /**
     * 案件支付状态
     */
    private List<PayStatusEnum> payStatus;
    /**
     * 是否提交过仲裁录入
     */
    private Integer haveArbitration;
    /**
     * 案件类型 mediation  arbitration
     */
    private String caseType;
    /**
     * 仲裁机构id
     */
    private Long arbitrationOrgId;
    /**
     * 是否待处理支付申请
     */
    private Boolean isFinacePay;
    /**
     * Only field with a Swagger description, so its allowed values appear in the generated API
     * docs; the code here does not check them.
     */
    @ApiModelProperty("仲裁审核状态，ALL(全部)，NOT_ACCEPT(未受理)，REFUSE(已拒绝)")
    private String arbitrationAuditStatus;

    /**
     * 查询机构id
     */
    private Long searchOrgId;

    /**
     * 服务号机构id
     */
    private Long serviceOrgId;

    /**
     * Separate from caseStatus and untouched by either method below, so it reaches the query
     * exactly as the caller set it.
     */
    private List<String> caseServiceApplyStatus;

    /**
     * 从列表传到搜索是否是orgNegotiation
     */
    private Boolean isOrgNegotiation;

    /**
     * 线上调解中心快速协商进程
     */
    private String orgNegotiationStatus;

    /**
     * 根据 caseListType 获取 caseStatus
     *
     * @param caseListType 案件列表类型
     */
    public void transCaseStatusByListType(String caseListType) {
        // A new list is built rather than appended to the current caseStatus, so earlier values
        // never leak into the result.
        List<String> caseStatus = new ArrayList<>();
        // The constant is on the left of equals, so a null caseListType matches no branch and
        // caseStatus ends up an empty list rather than null.
        if (CaseListTypeEnum.MANAGE_MEDIATE_CASE.name().equals(caseListType)) {
            // 待组建、待分配、申请退案失败、变更调解员
            caseStatus.add(CaseStatusEnum.WAIT_MEDIATOR_ACCEPT.name());
            // Individual statuses that do not share the START or SUCCESS heads are named one by
            // one before the grouped lookups.
            caseStatus.add(CaseStatusEnum.WAIT_MEDIATOR_REALLOCATE.name());
            caseStatus.add(CaseStatusEnum.FAIL_APPLY_RETRACT.name());
            caseStatus.add(CaseStatusEnum.WAIT_CHANGE_MEDIATOR.name());
            // 调解开始
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead("START"));
            // 调解成功
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead("SUCCESS"));

        } else if (CaseListTypeEnum.MANAGE_NEGOTIATION_CASE.name().equals(caseListType)) {
            //协商开始
            caseStatus.addAll(NegotiationCaseStatusEnum.getCaseStatusEnumLstByHead("NEGOTIATION_START"));
            //协商结束
            caseStatus.add(NegotiationCaseStatusEnum.NEGOTIATION_END_RETRACT.name());
            // Only the retract and success endings are listed by name, so other negotiation end
            // statuses, if any exist, stay out of this list.
            caseStatus.add(NegotiationCaseStatusEnum.NEGOTIATION_END_SUCCESS.name());

        } else if (CaseListTypeEnum.MANAGE_ARBITRATION_CASE.name().equals(caseListType)) {

            //待受理
            caseStatus.add(ArbitrationCaseStatusEnum.WAIT_TO_ARBITRATION.name());
            //调解中心待分配
            caseStatus.add(ArbitrationCaseStatusEnum.WAIT_MEDIATOR_REALLOCATE.name());
            //仲裁开始
            caseStatus.addAll(ArbitrationCaseStatusEnum.getCaseStatusEnumLstByHead("ARBITRATION_START"));
            //待分配仲裁员
            caseStatus.add(ArbitrationCaseStatusEnum.ARBITRATION_WAIT_ASSIGNED_TO_ARBITRATOR.name());
            //变更调解员
            caseStatus.add(ArbitrationCaseStatusEnum.WAIT_CHANGE_MEDIATOR.name());
            //仲裁退案完成
            caseStatus.add(ArbitrationCaseStatusEnum.ARBITRATION_END_RETRACT.name());
            //仲裁结束
            caseStatus.addAll(ArbitrationCaseStatusEnum.getCaseStatusEnumLstByHead("ARBITRATION_END"));

        } else if (CaseListTypeEnum.MANAGE_ACCEPT_CASE.name().equals(caseListType)) {
            // 待申请人支付
            caseStatus.add(CaseStatusEnum.WAIT_APPLICANT_PAY_FEE.name());
            // 待被申请人支付
            caseStatus.add(CaseStatusEnum.WAIT_RESPONDENT_PAY_FEE.name());
            // 待审核申请人支付
            caseStatus.add(CaseStatusEnum.WAIT_EXAMINE_APPLICANT_PAY_FEE.name());
            // 待审核被申请人支付
            caseStatus.add(CaseStatusEnum.WAIT_EXAMINE_RESPONDENT_PAY_FEE.name());
            // 待审核反申请
            caseStatus.add(CaseStatusEnum.WAIT_CHECK_COUNTERCLAIM.name());
            // 已受理
            caseStatus.add(CaseStatusEnum.ACCEPT.name());
            // 机构拒绝
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead("REFUSE"));

        } else if (CaseListTypeEnum.MEDIATOR_MEDIATE_CASE.name().equals(caseListType)) {
            // 调解中
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead("START"));
            // Keeps cases whose withdrawal request failed in the mediator's active list, matching
            // the manager mediation branch above.
            caseStatus.add(CaseStatusEnum.FAIL_APPLY_RETRACT.name());
            // 调解成功
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead("SUCCESS"));

        } else if (CaseListTypeEnum.MEDIATOR_MEDIATE_CASE_END.name().equals(caseListType)) {
            // 调解成功
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead("SUCCESS"));
            // 调解失败
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead("FAIL"));
            // 调解退案完成
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead("RETRACT"));
            // 调解结束
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead("END"));
        } else if (CaseListTypeEnum.MEDIATOR_ARBITRATION_CASE.name().equals(caseListType)) {

            //待受理
            caseStatus.add(ArbitrationCaseStatusEnum.WAIT_TO_ARBITRATION.name());
            //仲裁开始
            caseStatus.addAll(ArbitrationCaseStatusEnum.getCaseStatusEnumLstByHead("ARBITRATION_START"));
            //待分配仲裁员
            caseStatus.add(ArbitrationCaseStatusEnum.ARBITRATION_WAIT_ASSIGNED_TO_ARBITRATOR.name());
            //仲裁退案完成
            caseStatus.add(ArbitrationCaseStatusEnum.ARBITRATION_END_RETRACT.name());
            //仲裁结束
            caseStatus.addAll(ArbitrationCaseStatusEnum.getCaseStatusEnumLstByHead("ARBITRATION_END"));

        }
        // When no branch matched, this stores an empty list.
        this.caseStatus = caseStatus;
    }

    /**
     * 根据status转化caseStatus
     */
    public void transCaseStatusByStatus(String status, String caseType) {
        // 拼装可用的 caseStatus
        List<String> caseStatus = new ArrayList<>();
        // 判断状态的层级
        int count = status.length() - status.replaceAll("_", "").length();
        // Counts underscores to judge depth: for example, ARBITRATION_START has one underscore, so
        // count is 1 and it is expanded as a head, while ARBITRATION_END_RETRACT has two and is
        // added unchanged as a single status.
        if (count >= 2) {
            // 只有是N级状态时直接放进去
            caseStatus.add(status);
        } else {
            // A switch on a null String throws NullPointerException, so caseType must be non-null
            // whenever status has fewer than two underscores; status itself must always be
            // non-null because of the length call above.
            switch (caseType) {
                case "NEGOTIATION":
                    caseStatus.addAll(NegotiationCaseStatusEnum.getCaseStatusEnumLstByHead(status));
                case "MEDIATION":
                    caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead(status));
                case "ARBITRATION":
                    caseStatus.addAll(ArbitrationCaseStatusEnum.getCaseStatusEnumLstByHead(status));
                    break;
                // An unrecognised caseType adds nothing inside the switch.
                default:
                    break;
            }
            caseStatus.addAll(CaseStatusEnum.getCaseStatusEnumLstByHead(status));
        }
        // 仲裁阶段特殊处理
        if (CaseTypeEnum.ARBITRATION.name().equals(caseType) && "ARBITRATION_START".equals(status)) {
            // Added by name because the list builder above also adds it separately from the
            // ARBITRATION_START head group, so the started filter returns cases waiting for an
            // arbitrator too.
            caseStatus.add(ArbitrationCaseStatusEnum.ARBITRATION_WAIT_ASSIGNED_TO_ARBITRATOR.name());
        }
        // Replaces the field wholesale, as transCaseStatusByListType does.
        this.caseStatus = caseStatus;
    }

}
