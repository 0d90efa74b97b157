/*
 * Carries one row of the pending-review appeal list back to API callers, built by copying an
 * upstream AppealAuditResDTO. The converting constructor copies most fields directly, formats the
 * create time as text, and turns the assign status code into its description. It takes the status
 * name from the enum for the end states and from upstream otherwise. Lombok supplies the accessors
 * and the other two constructors.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealAuditResDTO;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AssignStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "待审核列表返回参数")
public class AppealAuditResponseDTO implements Serializable {
    /**
     * 诉求id
     */
    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    /**
     * 诉求类型
     */
    @ApiModelProperty(notes = "诉求类型")
    private String appealType;

    /**
     * 诉求编号
     */
    @ApiModelProperty(notes = "诉求编号")
    private String appealNo;

    /**
     * 标题
     */
    @ApiModelProperty(notes = "标题")
    private String title;

    /**
     * 登记时间
     */
    @ApiModelProperty(notes = "登记时间")
    private String createTime;

    /**
     * 登记机构
     */
    @ApiModelProperty(notes = "登记机构")
    private String registerOrgName;

    /**
     * 交办状态
     */
    @ApiModelProperty(notes = "交办状态")
    private String assignStatus;

    /**
     * 当前进度code
     */
    @ApiModelProperty(notes = "当前进度code")
    private String appealStatus;

    /**
     * 当前进度name
     */
    @ApiModelProperty(notes = "当前进度name")
    private String appealStatusName;

    /**
     * 处理机构
     */
    @ApiModelProperty(notes = "处理机构")
    private String orgName;

    /**
     * 处置用户姓名
     */
    @ApiModelProperty(notes = "处置用户姓名")
    private String processUserName;

    /**
     * 诉求来源
     */
    @ApiModelProperty(notes = "诉求来源")
    private String appealResource;

    /**
     * 风险标签
     */
    @ApiModelProperty(notes = "风险标签")
    private String riskTags;

    /**
     * 倒计时
     */
    @ApiModelProperty(value = "倒计时")
    private Integer downCount;

    /**
     * 按钮
     */
    @ApiModelProperty(notes = "按钮")
    private List<String> buttonList;

    /**
     * resDTO must be non-null because its getters are called directly; downCount and buttonList
     * are not set here, so they stay null until a caller sets them.
     */
    public AppealAuditResponseDTO(AppealAuditResDTO resDTO) {
        this.appealId = resDTO.getAppealId();
        this.caseId = resDTO.getCaseId();
        this.appealType = resDTO.getAppealType();
        this.appealNo = resDTO.getAppealNo();
        this.title = resDTO.getTitle();
        // Renders the upstream time as text with the pattern yyyy-MM-dd HH:mm:ss, so two minutes
        // past three in the afternoon appears as 15:02:00 after the date.
        this.createTime = Java8DateUtils.formatter(resDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        this.registerOrgName = resDTO.getRegisterOrgName();
        // A null or blank code leaves assignStatus null; a non-blank code must match an
        // AssignStatusEnum constant name exactly, or Enum.valueOf throws IllegalArgumentException.
        if (StringUtils.isNotBlank(resDTO.getAssignStatus())) {
            this.assignStatus = AssignStatusEnum.valueOf(resDTO.getAssignStatus()).getDesc();
        }
        this.appealStatus = resDTO.getAppealStatus();
        // Only the four END_ statuses take their display name from the enum's type. For example,
        // END_HANDLE_FAIL uses AppealStatusEnum.END_HANDLE_FAIL.getType(), while any other code,
        // null included, keeps the upstream name.
        if (AppealStatusEnum.END_APPLY_HANDLE_SUCCESS.name().equals(resDTO.getAppealStatus())
                || AppealStatusEnum.END_APPLY_HANDLE_FAIL.name().equals(resDTO.getAppealStatus())
                || AppealStatusEnum.END_HANDLE_SUCCESS.name().equals(resDTO.getAppealStatus())
                || AppealStatusEnum.END_HANDLE_FAIL.name().equals(resDTO.getAppealStatus())) {
            // valueOf cannot throw here because the code has already matched one of the four
            // constant names.
            this.setAppealStatusName(AppealStatusEnum.valueOf(resDTO.getAppealStatus()).getType());
        } else {
            this.setAppealStatusName(resDTO.getAppealStatusName());
        }

        this.orgName = resDTO.getOrgName();
        this.processUserName = resDTO.getProcessUserName();
        this.appealResource = resDTO.getAppealResource();
        this.riskTags = resDTO.getRiskTags();
    }
}
