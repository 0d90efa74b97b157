/*
 * Carries the dispute-topic analysis report back to callers as one serializable bean. It holds
 * consultation trend rows, mediation case trend rows, per-street case counts and a case-parameter
 * breakdown, and Lombok @Data supplies its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@ApiModel(description = "纠纷专题分析报表数据返回参数")
public class SubjectDisputeReportResponseDTO implements Serializable {

    private static final long serialVersionUID = -6482941791262050487L;

    @ApiModelProperty(value = "咨询走势分析")
    private List<ConsultTrendAnalysisResponseDTO> consultTrendAnalysis;

    /**
     * Unlike the other trend lists, each row here is an untyped map, so its keys are whatever the
     * code that fills it puts in.
     */
    @ApiModelProperty(value = "调解案件走势分析")
    private List<Map<String, Object>> mediateCaseTrendAnalysis;

    @ApiModelProperty(value = "街道调解案件数量分析")
    private List<StreetCaseTrendAnalysisResponseDTO> streetCaseTrendAnalysis;

    @ApiModelProperty(value = "调解案件参数维度分析")
    private CaseParameterTrendAnalysisResponseDTO caseParameterTrendAnalysis;
}
