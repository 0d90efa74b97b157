/*
 * Request body carrying the data needed to save a dispute appeal: the dispute type, its region at
 * five levels as code/name pairs, free-text content, the applicant and respondent parties,
 * attached files, how the appeal is submitted, and the expected and assigned organisation and
 * mediator. Lombok generates the accessors, equality and toString, and the Swagger annotations
 * only document the fields. The only constraint is on caseId, and it is checked only when a caller
 * validates the object.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.appeal.api.enums.DifficultyTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Min;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals, hashCode and toString use every field, including the three lists, so
 * equality also depends on how the element DTOs compare.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(description = "保存诉求请求参数")
public class SaveDisputeRequestDTO implements Serializable {

    /**
     * Fixed UID keeps serialized instances readable across compatible field changes, while
     * changing it makes streams written earlier fail to deserialize.
     */
    private static final long serialVersionUID = -5348819193657674307L;

    @ApiModelProperty(notes = "诉求id", example = "555")
    private Long appealId;

    @ApiModelProperty(notes = "调解案件id", example = "666")
    @Min(value = 1, message = "值非法")
    private Long caseId;

    @ApiModelProperty(notes = "纠纷类型code", example = "ADJACENCY_RELATION")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "纠纷类型名称", example = "邻里纠纷")
    private String disputeTypeName;

    @ApiModelProperty(notes = "省份code", example = "1100000000")
    private String provCode;

    @ApiModelProperty(notes = "城市code", example = "110100000000")
    private String cityCode;

    @ApiModelProperty(notes = "区code", example = "110107000000")
    private String areaCode;

    @ApiModelProperty(notes = "街道code", example = "110107002000")
    private String streetCode;

    @ApiModelProperty(notes = "社区code", example = "110107002000")
    private String communityCode;

    @ApiModelProperty(notes = "省份名称", example = "北京市")
    private String provName;
    @ApiModelProperty(notes = "城市名称", example = "市辖区")
    private String cityName;

    @ApiModelProperty(notes = "区名称", example = "石景山区")
    private String areaName;

    @ApiModelProperty(notes = "街道名称", example = "老山街道")
    private String streetName;

    @ApiModelProperty(notes = "社区名称", example = "金山社区")
    private String communityName;

    @ApiModelProperty(notes = "纠纷描述", example = "看看看")
    private String disputeContent;

    @ApiModelProperty(notes = "申请诉求", example = "看看看")
    private String appeal;

    @ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
    private String address;

    @ApiModelProperty(notes = "申请方", example = "申请方")
    private List<SaveDisputeUserRequestDTO> applicantList;

    @ApiModelProperty(notes = "被申请方", example = "被申请方")
    private List<SaveDisputeUserRequestDTO> respondentList;

    @ApiModelProperty(notes = "材料")
    private List<FileRequestDTO> fileList;

    @ApiModelProperty(notes = "提交类型(DIRECT_ACCEPT:直接受理 SUBMIT_ALLOT:提交分配)")
    private AppealSubmitTypeEnum submitType;

    @ApiModelProperty(notes = "提交理由")
    private String submitReason;

    @ApiModelProperty(notes = "服务区域code")
    private String serviceAreaCode;

    @ApiModelProperty(notes = "服务区域名称")
    private String serviceAreaName;

    @ApiModelProperty(value = "事件类型")
    private String eventType;

    /**
     * Expected organisation and mediator are separate from the orgId and mediatorId fields further
     * down, and no id here is tied to its matching name.
     */
    @ApiModelProperty(notes = "期望机构id")
    private Long expectedOrgId;

    @ApiModelProperty(value = "期望机构名称")
    private String expectedOrgName;

    @ApiModelProperty(notes = "期望调解员id")
    private Long expectedMediatorId;

    @ApiModelProperty(value = "期望调解员名称")
    private String expectedMediatorName;

    @ApiModelProperty(notes = "机构id")
    private Long orgId;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "机构区域")
    private String orgAreaCode;

    @ApiModelProperty(value = "机构类型")
    private String orgType;

    @ApiModelProperty(notes = "调解员id")
    private Long mediatorId;

    @ApiModelProperty(value = "调解员名称")
    private String mediatorName;

    /**
     * Left null when the client omits it, since no constraint requires a value.
     */
    @ApiModelProperty(value = "难易程度")
    private DifficultyTypeEnum difficultyType;

}
