/*
 * Carries a case's brief mediation summary as a Lombok @Data bean, so getters, setters, equals,
 * hashCode and toString are generated, while the Swagger annotations describe each field for the
 * API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 调解简要信息
 **/
@Data
@ApiModel(description = "调解简要信息")
public class MediationBriefInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "案件ID", example = "484")
    private Long caseId;

    @ApiModelProperty(notes = "申请人诉求", example = "水电费")
    private String appeal;

    /**
     * The dispute type is a string label, and its code travels separately in disputeTypeCode, also
     * as a String.
     */
    @ApiModelProperty(notes = "纠纷类型", example = "ADJACENCY_RELATION")
    private String disputeType;

    @ApiModelProperty(notes = "纠纷类型Code", example = "4110100000000")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "纠纷描述", example = "打的")
    private String disputeContent;

    @ApiModelProperty(notes = "案件号", example = "166C2CF751B55")
    private String caseNo;

    /**
     * Registration and update times are Long numeric timestamps, as the examples show, not date
     * objects.
     */
    @ApiModelProperty(notes = "登记时间", example = "1541129477000")
    private Long createTime;

    @ApiModelProperty(notes = "更新时间", example = "1543831977000")
    private Long updateTime;

    @ApiModelProperty(notes = "案件状态", example = "START_ORDER_MEDIATION_TIME")
    private String lawCaseStatus;

    /**
     * Progress is typed as CaseProgressEnum, but its display name is a separate String that the
     * bean does not derive from it, so callers set both.
     */
    @ApiModelProperty(notes = "案件进度", example = "APPLE")
    private CaseProgressEnum caseProgress;

    @ApiModelProperty(notes = "案件进度名称", example = "案件进度名称")
    private String caseProgressName;

    @ApiModelProperty(notes = "调解机构Id", example = "10045")
    private Long orgId;

    @ApiModelProperty(notes = "调解机构", example = "示例机构")
    private String orgName;

    @ApiModelProperty(notes = "申请人名称", example = "申请人名称")
    private String applicants;

    @ApiModelProperty(notes = "被申请人名称", example = "被申请人名称")
    private String respondents;

    @ApiModelProperty(notes = "网格员姓名")
    private String gridOperatorName;

    @ApiModelProperty(notes = "二维码")
    private String qrCode;

    /**
     * Progress entries are MediationProgressResponseDTO items, and the list stays null until it is
     * set.
     */
    @ApiModelProperty(notes = "调解进度")
    private List<MediationProgressResponseDTO> mediationProgress;

}
