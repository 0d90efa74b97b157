/*
 * Carries the filter, sort and paging criteria for a paged list of appeals, with paging fields
 * inherited from PageQuery. Lombok generates the accessors, and the Swagger annotations document
 * each field. Of all the fields, only pageSource carries a validation constraint.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * By Lombok's default, the generated equals and hashCode compare only the fields declared here,
 * not the inherited PageQuery fields.
 */
@Data
@ApiModel("诉求列表请求参数")
public class AppealListRequestDTO extends PageQuery implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles as long as
     * it stays unchanged.
     */
    private static final long serialVersionUID = 1519100707267238052L;

    /**
     * NotNull rejects only null, so an empty or unlisted page type still passes validation.
     */
    @ApiModelProperty(notes = "页面类型", example = "页面类型：COMMON普通用户；REGISTRAR登记员；PROCESS处置员；ORG机构；ORG_RECORD机构处置记录；ORG_HISTORY机构历史经手记录;")
    @NotNull(message = "页面类型不能为空")
    private String pageSource;

    @ApiModelProperty(value = "机构ID")
    private Long processOrgId;

    @ApiModelProperty(value = "机构类型")
    private String processOrgType;

    @ApiModelProperty(value = "登录机构区域code")
    private String orgAreaCode;

    /**
     * These are plain strings rather than enums, so no value is checked against the documented
     * codes here.
     */
    @ApiModelProperty(notes = "诉求类型", example = "DISPUTE纠纷  LETTERS_VISITS信访  COMPLAINT投诉  OTHER其他  APPEAL_COMPROMISE诉前和解")
    private List<String> appealType;

    @ApiModelProperty(value = "诉求状态", example = "DRAFT暂存" +
            "  CANCEL作废" +
            "  HANDING_WAIT_ACCEPT待受理" +
            "  HANDING_TRANSFER_WAIT_ACCEPT转移待受理" +
            "  HANDING_WAIT_ASSIGNMENT_HANDLER等待分配处置员或机构" +
            "  HANDING_ON处理中" +
            "  HANDING_RETRUN_WAIT_ASSIGNMENT_HANDLER退回待分配处置员或机构" +
            "  END_HANDLE_SUCCESS处理成功" +
            "  END_HANDLE_FAIL处理失败" +
            "  END_WITHDRAW撤回" +
            "  END_REFUSE(不受理")
    private List<String> appealStatus;

    @ApiModelProperty(value = "诉求来源(用户登记：COMMON，登记员登记：REGISTRAR)")
    private List<String> appealResource;

    @ApiModelProperty(value = "风险标签")
    private List<String> riskTagList;//风险标签

    @ApiModelProperty(value = "交办状态")
    private List<String> assignStatusList;

    @ApiModelProperty(value = "登记机构")
    private List<Long> registerOrgList;

    /**
     * The wrapper Boolean type lets a caller leave this null, which is distinct from false.
     */
    @ApiModelProperty(value = "是否是草稿")
    private Boolean isDraft;//是否是草稿

    @ApiModelProperty(value = "是否作废")
    private Boolean isTrash;//是否作废

    @ApiModelProperty(value = "搜索条件(包括编号、姓名)")
    private String keyWord;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "纠纷类型代码")
    private String disputeTypeCode;//纠纷类型

    /**
     * The yyyy-MM-dd format is only documented, not validated, so any string is accepted.
     */
    @ApiModelProperty(value = "登记时间从(yyyy-MM-dd)")
    private String startTime;

    @ApiModelProperty(value = "登记时间到(yyyy-MM-dd)")
    private String endTime;

    /**
     * Only the two documented codes carry meaning, but no constraint restricts the value.
     */
    @ApiModelProperty(value = "超期状态(即将超期：NEAR_DEADLINE，已超期：OVER_DEADLINE)")
    private String overdueStatus;

    @ApiModelProperty(value = "排序", example = "更新时间：updateTime")
    private String orderBy;

    @ApiModelProperty(value = "区域编码")
    private String areaCode;

    @ApiModelProperty(value = "申请人证件号码")
    private String applicantCode;

    @ApiModelProperty(notes = "是否重复")
    private Boolean repeatFlag;

    @ApiModelProperty(notes = "是否集体访")
    private Boolean groupLetterFlag;

    @ApiModelProperty(notes = "查询当事人案件列表的用户id")
    private String userId;

    @ApiModelProperty(notes = "信访登记机构名称")
    private String lettersOrgName;

    @ApiModelProperty(notes = "信访形式")
    private List<String> lettersForm;

    /**
     * Like the other Boolean flags, this may arrive as null.
     */
    @ApiModelProperty(notes = "是否数字信访")
    private Boolean isSzxf;


}
