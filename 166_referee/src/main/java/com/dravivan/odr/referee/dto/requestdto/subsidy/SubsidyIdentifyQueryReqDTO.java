/*
 * Holds the filter criteria for a paged query of subsidy identification records. It extends
 * PageQuery, so it carries whatever paging fields that class defines alongside these filters.
 * Swagger annotations document each field for the API, and Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.requestdto.subsidy;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not inherited
 * ones.
 */
@Data
@ApiModel(description = "补贴认定信息列表请求参数")
public class SubsidyIdentifyQueryReqDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "纠纷类型", example = "MARITAL_INHERITANCE")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "案件编号", example = "")
    private String caseNo;

    @ApiModelProperty(notes = "调解机构")
    private String orgName;

    @ApiModelProperty(notes = "调解员类型", example = "INDUSTRY_MEDIATOR")
    private String mediatorRoleCode;

    /**
     * The example lists FAIL and SUCCESS, but the field is a plain String, so no value is checked
     * here.
     */
    @ApiModelProperty(notes = "调解状态", example = " FAIL(调解失败), SUCCESS(调解成功) ")
    private String caseProgress;

    @ApiModelProperty(notes = "调解员ID")
    private String mediatorId;

    @ApiModelProperty(notes = "调解员星级")
    private Integer mediatorStar;

    /**
     * Time bounds are kept as Strings, and this class applies no format or parsing.
     */
    @ApiModelProperty(notes = "调解开始时间")
    private String startTime;

    @ApiModelProperty(notes = "调解结束时间")
    private String endTime;

    @ApiModelProperty(notes = "补贴认定开始时间")
    private String startIdentifyTime;

    @ApiModelProperty(notes = "补贴认定结束时间")
    private String endIdentifyTime;

    @ApiModelProperty(notes = "纠纷难易度")
    private String difficultyLevel;

    /**
     * List filters take several values each, and nothing here distinguishes null from empty.
     */
    @ApiModelProperty(notes = "补贴认定状态")
    private List<String> identifyStatus;

    @ApiModelProperty(notes = "调解机构ID串")
    private List<Long> extOrgIds;

    @ApiModelProperty(notes = "调解员ID串")
    private List<Long> mediatorIds;

    @ApiModelProperty(notes = "操作用户姓名", example = "")
    private String opUserName;

    @ApiModelProperty(notes = "操作用户机构ID", example = "33")
    private Long opOrgId;

    @ApiModelProperty(notes = "操作用户角色类型", example = "")
    private String opRoleType;

}
