/*
 * Holds one row of an appeal list. Each row carries identifiers, status and progress, the
 * applicant, the handling organization and staff, timing, category-specific fields whose notes
 * name their appeal category, risk tags and the row's operation buttons. The two methods derive
 * buttonList from an AppealQueryResDTO plus the caller's roles, organizations or login name. Each
 * builds a fresh list and replaces buttonList, so if both run on one row, only the last call's
 * buttons remain.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealQueryResDTO;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AuditStatusEnum;
import com.dravivan.odr.appeal.api.enums.ButtonEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * 诉求列表返回参数
 */
@Data
@ApiModel(description = "诉求列表返回参数")
public class AppealListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    @ApiModelProperty(notes = "诉求编号")
    private String appealNo;

    @ApiModelProperty(notes = "诉求类型")
    private String appealType;

    @ApiModelProperty(notes = "诉求来源")
    private String appealResource;

    @ApiModelProperty(notes = "诉求状态")
    private String appealStatus;

    @ApiModelProperty(notes = "诉求状态名称")
    private String appealStatusName;

    @ApiModelProperty(notes = "诉求进度")
    private String appealProgess;

    @ApiModelProperty(notes = "申请人id")
    private Long userId;

    @ApiModelProperty(notes = "申请人姓名")
    private String userName;

    @ApiModelProperty(notes = "标题")
    private String title;

    @ApiModelProperty(notes = "内容")
    private String content;

    @ApiModelProperty(notes = "涉及金额")
    private BigDecimal money;

    @ApiModelProperty(notes = "处理机构id")
    private Long orgId;

    @ApiModelProperty(notes = "处理机构名称")
    private String orgName;

    @ApiModelProperty(notes = "处理机构类型")
    private String appealOrgType;

    @ApiModelProperty(notes = "处理机构区域编码")
    private String orgAreaCode;

    @ApiModelProperty(notes = "处理机构区域级别")
    private Integer orgAreaLevel;

    @ApiModelProperty(notes = "处置员id")
    private Long processUserId;

    @ApiModelProperty(notes = "处置员名称")
    private String processUserName;

    @ApiModelProperty(notes = "所属区域")
    private String areaName;

    @ApiModelProperty(notes = "发牌情况")
    private String cardType;

    @ApiModelProperty(notes = "延期状态")
    private Integer delayStatus;

    @ApiModelProperty(notes = "难易程度")
    private String difficultyType;

    @ApiModelProperty(notes = "诉讼id")
    private Long suitId;

    @ApiModelProperty(notes = "诉讼类型")
    private String suitType;

    @ApiModelProperty(notes = "登记时间")
    private String createTime;

    @ApiModelProperty(notes = "剩余天数")
    private Integer downCount;

    @ApiModelProperty(notes = "相对方(投诉类)")
    private String appealUnit;

    @ApiModelProperty(notes = "信件目的(信件来访类)")
    private String questionProperties;

    @ApiModelProperty(notes = "是否公开(信件来访类)")
    private String open;

    @ApiModelProperty(notes = "纠纷类型编码(矛盾纠纷类)")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "纠纷类型名称(矛盾纠纷类)")
    private String disputeTypeName;

    @ApiModelProperty(notes = "收案类别(诉调对接类)")
    private String suitTypeName;

    @ApiModelProperty(notes = "调解类型(诉调对接类)")
    private String mediationTypeName;

    @ApiModelProperty(notes = "办理类型(公证类)")
    private String countryName;

    @ApiModelProperty(notes = "委托事项(司法鉴定类)")
    private String entrustMatterName;

    @ApiModelProperty(notes = "当事人类别(法律援助类)")
    private String litigantCategoryName;

    @ApiModelProperty(notes = "是否低保(民政救助类)")
    private Boolean isMinAllowance;

    @ApiModelProperty(notes = "救助类型(民政救助类)")
    private String rescueType;

    @ApiModelProperty(notes = "已推送的第三方平台")
    private String pushThirdPlatformType;

    /**
     * auditReassignFlag is a primitive boolean, so it defaults to false and is never null, unlike
     * the Boolean flags below.
     */
    @ApiModelProperty(notes = "是否重新分配审核中")
    private boolean auditReassignFlag;

    @ApiModelProperty(notes = "办结时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date endTime;

    @ApiModelProperty(notes = "登记机构")
    private String registerOrgName;

    @ApiModelProperty(notes = "交办状态")
    private String assignStatus;

    @ApiModelProperty(notes = "风险标签")
    private List<String> riskTags;

    @ApiModelProperty(notes = "是否可查看详情")
    private Boolean queryDetailButtonFlag;

    @ApiModelProperty(notes = "是否已评价")
    private Boolean appealIsEvaluate;

    /**
     * Holds ButtonEnum constant names. The two methods below each overwrite it wholesale, and the
     * Lombok setter can replace it as well.
     */
    @ApiModelProperty(notes = "操作按钮")
    private List<String> buttonList;

    /**
     * 诉求分配列表的操作按钮：诉求在当前用户所属机构办理时，按诉求状态和用户角色给出；
     * 可推送智慧信访的账号（strList）另有推送按钮
     */
    public void setOrgButtonList(List<String> roles, AppealQueryResDTO res, List<OrganizationResDTO> orgs, String loginName, List<String> strList) {
        List<String> buttons = new ArrayList<>();
        String status = res.getAppealStatus();
        // ownOrg is true only when orgs is non-null and one of its non-null ids equals the
        // appeal's processing org id. A null orgs list or a null processing org id leaves it
        // false, which suppresses all three status groups below. A row matching no rule ends with
        // an empty list, not null.
        boolean ownOrg = orgs != null && orgs.stream().anyMatch(org -> org.getId() != null && org.getId().equals(res.getProcessOrgId()));
        if (ownOrg) {
            // BUTTON_ACCEPT and BUTTON_UNACCEPT need the accept or registrar role. roles is read
            // only after the status matches, so it must be non-null whenever the status is one of
            // these two waiting-to-accept values.
            if ((AppealStatusEnum.HANDING_WAIT_ACCEPT.name().equals(status) || AppealStatusEnum.HANDING_TRANSFER_WAIT_ACCEPT.name().equals(status))
                    && (roles.contains(RoleTypeEnum.APPEAL_ORG_ACCEPT.name()) || roles.contains(RoleTypeEnum.APPEAL_REGISTRAR.name()))) {
                buttons.add(ButtonEnum.BUTTON_ACCEPT.name());
                buttons.add(ButtonEnum.BUTTON_UNACCEPT.name());
            }
            // The six assignment-stage buttons need no role, only ownership and status. Because
            // status can equal just one enum name, at most one of these three status groups is
            // added.
            if (AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name().equals(status) || AppealStatusEnum.HANDING_RETRUN_WAIT_ASSIGNMENT_HANDLER.name().equals(status)) {
                buttons.add(ButtonEnum.BUTTON_ASSIGN_STAFF.name());
                buttons.add(ButtonEnum.BUTTON_ASSIGN_ORG.name());
                buttons.add(ButtonEnum.BUTTON_DIVISION_UP_APPLY.name());
                buttons.add(ButtonEnum.BUTTON_DIVISION_DOWN.name());
                buttons.add(ButtonEnum.BUTTON_BACK_APPLY.name());
                buttons.add(ButtonEnum.BUTTON_DIFFICULTY_TYPE.name());
            }
            // Staff reassignment is withheld while res.isAuditReassignFlag() is true.
            if (AppealStatusEnum.HANDING_ON.name().equals(status) && !res.isAuditReassignFlag()) {
                buttons.add(ButtonEnum.BUTTON_RE_ASSIGN_STAFF.name());
            }
        }
        // This check sits outside the ownership block, so the push button can appear on appeals
        // handled by other organizations. It needs loginName in strList, no third-party platform
        // recorded yet (null, empty or whitespace), and a status starting with "HANDING"; a null
        // status never matches. Example: HANDING_ON, flag false, own org, loginName listed and no
        // platform gives [BUTTON_RE_ASSIGN_STAFF, BUTTON_PUSH_YANGGUANGXINFANG].
        if (strList != null && strList.contains(loginName) && StringUtils.isBlank(res.getThirdPlatformType())
                && StringUtils.startsWith(status, "HANDING")) {
            buttons.add(ButtonEnum.BUTTON_PUSH_YANGGUANGXINFANG.name());
        }
        this.buttonList = buttons;
    }

    /**
     * 诉求处置记录列表的操作按钮：审核通过办结的诉求，在可审核办结的机构内由受理员或机构审核员重新审批
     */
    public void setOrgRecordButtonList(List<String> roles, AppealQueryResDTO res, List<Long> endAuditOrgIds) {
        List<String> buttons = new ArrayList<>();
        // The re-audit button needs three conditions: endAuditOrgIds is non-null and contains the
        // processing org id, the finish audit status equals PASS, and the caller holds the accept
        // or auditor role. roles is read last, so it may be null only when an earlier test fails.
        // Any other combination leaves an empty list.
        if (endAuditOrgIds != null && endAuditOrgIds.contains(res.getProcessOrgId())
                && AuditStatusEnum.PASS.name().equals(res.getFinishAuditStatus())
                && (roles.contains(RoleTypeEnum.APPEAL_ORG_ACCEPT.name()) || roles.contains(RoleTypeEnum.APPEAL_ORG_AUDITOR.name()))) {
            buttons.add(ButtonEnum.BUTTON_FINISH_RE_AUDIT.name());
        }
        this.buttonList = buttons;
    }
}
