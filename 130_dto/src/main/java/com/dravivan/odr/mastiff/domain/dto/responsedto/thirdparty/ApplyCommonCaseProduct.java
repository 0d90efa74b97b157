/*
 * Holds the data for several third-party case requests. The court code, the two mediation
 * identifiers, the mediation details and the parties come first and are shared, as the marker
 * comment inside the class says. Optional mediator, record, agreement, application-file, evidence
 * and case-info fields follow for particular requests. Lombok @Data generates the accessors,
 * equals, hashCode and toString, so the class carries no logic of its own.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "反馈案件详情，申请司法确认，申请调解协议书,申请立案公用的产品类")
public class ApplyCommonCaseProduct {

    @ApiModelProperty(value = "法院code",required = true, example = "6666")
    @NotNull(message="法院code不能为空")
    private Integer courtCode;
    @ApiModelProperty(value = "odr调解案件id", required = true,example = "5862")
    private String exMediationId;
    @ApiModelProperty(value = "对方调解案件标识", required = true,example = "1441")
    private String mediationId;
    @ApiModelProperty(value = "调解信息对象")
    private Mediation mediation;
    /**
     * This field is declared as ArrayList, so the setter Lombok generates accepts only ArrayList
     * instances.
     */
    @ApiModelProperty(required = true)
    private ArrayList<Pary> partys;

    //**********以上公用  以下定制**********///

    @ApiModelProperty(value = "对方调解员的id", example = "1")
    private String mediatorId;
    @ApiModelProperty(value = "对方调解组织Id", example = "6")
    private String organizationId;
    @ApiModelProperty(value = "调解员对象，只有山西司法厅需要必填")
    private Mediator mediator;
    @ApiModelProperty(value = "调解记录")
    private List<Record> records;
    //调解协议书用---start
    @ApiModelProperty(value = "调解协议文件名称", example = "调解协议文件名称.jpg")
    private String mediationStatementName;
    /**
     * The name and URL fields are separate strings, and nothing in the class ties one to the
     * other.
     */
    @ApiModelProperty(value = "调解协议文件地址", example = "http://file.example/agentmaterial/16425bc0-e454-4fa3-ab5d-89177a964dbf.jpg")
    private String mediationStatementUrl;

    @ApiModelProperty(value = "司法确认申请书文件名称", example = "司法确认申请书文件名称.jpg")
    private String applyJudicialStatementName;
    @ApiModelProperty(value = "司法确认申请书", example = "http://file.example/agentmaterial/16425bc0-e454-4fa3-ab5d-89177a964dbf.jpg")
    private String applyJudicialStatementUrl;

    @ApiModelProperty(value = "证据清单列表")
    private ArrayList<Evidence> evidences;
    @ApiModelProperty(value = "立案信息对象",required = true)
    private CaseInfo acase;

}
