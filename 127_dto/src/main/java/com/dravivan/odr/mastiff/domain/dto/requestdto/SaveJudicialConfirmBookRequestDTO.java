/*
 * Holds a judicial confirmation application: the case, applicant personnel, the request, facts and
 * reasons, the region, and the accepting court, plus optional cause and case type. Bean Validation
 * requires caseId and personnelList to be non-null, and requires the request, facts, area and
 * court strings to contain non-whitespace text. @Valid on personnelList cascades validation into
 * each JudicialConfirmPersonnelRequestDTO element. docId and the cause and case type fields carry
 * no constraints, so they may be null. Lombok generates accessors, toString, equals and hashCode
 * over all instance fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 描述：保存司法确认申请书请求参数
 * </p>
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(description = "保存司法确认申请书请求参数")
public class SaveJudicialConfirmBookRequestDTO implements Serializable {

    /**
     * Fixed stream version for Java serialization; it must stay the same for serialized instances
     * to deserialize after the class changes. Because equals and hashCode cover every instance
     * field, including the personnel list, two requests compare equal only when all their values
     * match.
     */
    private static final long serialVersionUID = -4206563050922531761L;

    /**
     * 司法确认申请书id
     */
    @ApiModelProperty(notes = "司法确认申请书id", example = "344")
    private Long docId;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * 申请方
     */
    @ApiModelProperty(notes = "申请方", required = true, example = "申请方")
    @NotNull(message = "{applicant.cannot.be.empty}")
    @Valid
    private List<JudicialConfirmPersonnelRequestDTO> personnelList;

    /**
     * 请求事项
     */
    @ApiModelProperty(notes = "请求事项", required = true, example = "请求事项")
    @NotBlank(message = "{request.cannot.be.empty}")
    private String requestContent;

    /**
     * 事实和理由
     */
    @ApiModelProperty(notes = "事实和理由", required = true, example = "3")
    @NotBlank(message = "{facts.and.reasons.cannot.be.empty}")
    private String factAndReason;

    /**
     * 地区code
     */
    @ApiModelProperty(notes = "地区code", required = true, example = "3")
    @NotBlank(message = "{area.code.cannot.be.empty}")
    private String areaCode;

    /**
     * 地区名称
     */
    @ApiModelProperty(notes = "地区名称", required = true, example = "地区名称")
    @NotBlank(message = "{area.name.cannot.be.empty}")
    private String areaName;

    /**
     * 受理法院code
     */
    @ApiModelProperty(notes = "受理法院code", required = true, example = "受理法院code")
    @NotBlank(message = "{court.code.cannot.be.empty}")
    private String courtCode;

    /**
     * 受理法院名称
     */
    @ApiModelProperty(notes = "受理法院名称", required = true, example = "受理法院名称")
    @NotBlank(message = "{court.name.cannot.be.empty}")
    private String courtName;

    /**
     * 案由code
     */
    @ApiModelProperty(notes = "案由code", required = true, example = "110107002015")
    private String causeCode;

    /**
     * 案由名称
     */
    @ApiModelProperty(notes = "案由名称", example = "110107002010")
    private String causeName;

    /**
     * 案件类型code
     */
    @ApiModelProperty(notes = "案件类型code", example = "110107002015")
    private String caseTypeCode;

    /**
     * 案件类型名称
     */
    @ApiModelProperty(notes = "案件类型名称", example = "相邻关系")
    private String caseTypeName;

}
