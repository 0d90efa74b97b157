/*
 * Carries a third-party request that feeds a mediation result back: court code, case identifiers,
 * the mediation, its parties, an optional mediator and organization, records, the agreement file
 * and evidence. Lombok @Data generates the accessors, Swagger annotations document each field, and
 * @NotNull marks four fields that bean validation rejects when absent. These checks apply only
 * where a caller runs validation on the object.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <description>反馈调解结果接口 请求数据</description>
 *
 */
@Data
@ApiModel(value = "反馈调解结果接口请求参数")
public class CaseResultFeedRequestDTO implements Serializable {
    
    /**
     * A fixed serialVersionUID keeps serialized forms readable across recompiles while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -6346979348063650810L;

    @ApiModelProperty(value = "法院code",required = true,example = "6666")
    @NotNull(message = "法院code不能为空")
    private Integer courtCode;

    @ApiModelProperty(value = "第三方调解案件id",required = true,example = "5862")
    private String exMediationId;

    @ApiModelProperty(value = "调解案件标识",required = true,example = "1441")
    @NotNull(message = "调解案件标识不能为空")
    private String mediationId;

    @ApiModelProperty(required = true)
    @NotNull(message = "调解信息对象不能为空")
    private Mediation mediation;
    
    @ApiModelProperty(required = true)
    @NotNull(message = "当事人信息不能为空")
    private ArrayList<Pary> partys;

    @ApiModelProperty(value = "bank调解案件标识",required = false,example = "1")
    private String mediatorId;

    @ApiModelProperty(value = "调解组织Id",required = false,example = "6")
    private String organizationId;

    @ApiModelProperty(required = false)
    private Mediator mediator;

    @ApiModelProperty(required = false)
    private List<Record> records;

    @ApiModelProperty(required = false,value = "调解协议文件名称",example = "调解协议文件名称.jpg")
    private String mediationStatementName;

    @ApiModelProperty(required = false,value = "调解协议文件地址",example = "http://files.example/agentmaterial/16425bc0-e454-4fa3-ab5d-89177a964dbf.jpg")
    private String mediationStatementUrl;

    @ApiModelProperty(required = false)
    private ArrayList<Evidence> evidences;

}
