/*
 * Carries the input for creating a mediation case: the parties, the dispute, the region, the
 * mediation agency and the evidence. Lombok's @Data generates its accessors, equals, hashCode and
 * toString. Jackson binds it from JSON and skips any unknown properties instead of failing. Bean
 * Validation checks the @NotNull fields when the object is validated, and @Valid carries that
 * check into each party entry.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description: 新增调解案件请求参数
 * @Description: com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO.java
 */
@Data
@ApiModel(description = "新增调解案件请求参数")
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediationCaseRequestDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible for as long as the field layout does not
     * change.
     */
    private static final long serialVersionUID = 1113100082710385763L;

    @ApiModelProperty(notes = "案件id", example = "666")
    private Long caseId;

    @ApiModelProperty(notes = "纠纷id", example = "666")
    private Long disputeId;

    /**
     * The braced message is a key that the validator resolves from the validation message bundle.
     * A null value fails validation, and the failure reports the text stored under that key.
     */
    @ApiModelProperty(notes = "调解类型", required = true, example = "PEOPLE_MEDIATION")
    @NotNull(message = "{mediation.type.cannot.be.empty}")
    private MediationTypeEnum mediationType;

    @ApiModelProperty(notes = "纠纷类型code", required = true, example = "ADJACENCY_RELATION")
    @NotNull(message = "{type.of.dispute.cannot.be.empty}")
    private DisputeTypeEnum disputeTypeCode;

    /**
     * The required flag only affects the generated API docs. No validation constraint checks this
     * field or the other region codes and names.
     */
    @ApiModelProperty(notes = "省份code", required = true, example = "1100000000")
    private String provCode;

    @ApiModelProperty(notes = "城市code", required = true, example = "110100000000")
    private String cityCode;

    @ApiModelProperty(notes = "区code", required = true, example = "110107000000")
    private String areaCode;

    @ApiModelProperty(notes = "街道code", required = true, example = "110107002000")
    private String streetCode;

    @ApiModelProperty(notes = "社区code", example = "110107002000")
    private String communityCode;

    @ApiModelProperty(notes = "省份名称", required = true, example = "北京市")
    private String provName;

    @ApiModelProperty(notes = "城市名称", required = true, example = "市辖区")
    private String cityName;

    @ApiModelProperty(notes = "区名称", required = true, example = "石景山区")
    private String areaName;

    @ApiModelProperty(notes = "街道名称", required = true, example = "老山街道")
    private String streetName;

    @ApiModelProperty(notes = "社区名称", example = "金山社区")
    private String communityName;

    @ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
    @NotNull(message = "{dispute.description.cannot.be.empty}")
    private String disputeContent;

    @ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
    @NotNull(message = "{application.appeal.cannot.be.empty}")
    private String appeal;

    @ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
    private String address;

    @ApiModelProperty(notes = "调解机构id", required = true, example = "10045")
    @NotNull(message = "{mediation.agency.id.cannot.be.empty}")
    private Long orgId;

    @ApiModelProperty(notes = "调解机构名称", required = true, example = "老山街道东里南社区调解委员会")
    @NotNull(message = "{name.of.the.mediation.agency.cannot.be.empty}")
    private String orgName;

    @ApiModelProperty(notes = "调解机构地区code", required = true, example = "110107002015")
    private String orgAreaCode;

    @ApiModelProperty(notes = "调解员id", example = "200535")
    private Long mediatorId;

    @ApiModelProperty(notes = "调解员name", example = "200535")
    private String selectPeoName;

    @Valid
    @ApiModelProperty(notes = "申请人", required = true, example = "申请方")
    @NotNull(message = "{applicant.cannot.be.empty}")
    private List<SaveCaseUserRequestDTO> applyUserList;

    /**
     * Checked like applyUserList: a null list fails, and each element is validated by cascade.
     */
    @Valid
    @ApiModelProperty(notes = "被申请人", required = true, example = "被申请人")
    @NotNull(message = "{respondent.cannot.be.empty}")
    private List<SaveCaseUserRequestDTO> respondentUserList;

    @ApiModelProperty(notes = "选择性短信发送功能 0为发送， 1为不发送", example = "true")
    private Boolean smsOff;

    @ApiModelProperty(notes = "信访代理人" , example = "信访代理人")
    private PetitionAgentRequestDTO petitionAgentDTO;

    @ApiModelProperty(notes = "引调案件id" , example = "")
    private String citeCaseId;

    @ApiModelProperty(notes = "引调案件名称" , example = "")
    private String citeCaseName;

    @ApiModelProperty(notes = "证据文件" , required = true, example = "")
    private List<EvidenceRequestDTO> evidenceList;

    @ApiModelProperty(notes = "创建人id" , example = "")
    private String creatorId;

    @ApiModelProperty(notes = "案件类型")
    private Integer caseType;

    @ApiModelProperty(notes = "纠纷金额")
    private String disputeAmount;

    @ApiModelProperty(notes = "案件来源")
    private CaseOriginEnum origin;

    /**
     * Kept as a raw JSON string whose fields depend on caseType. This class does not parse or
     * check it.
     */
    @ApiModelProperty(notes = "定制信息(根据案件类型决定)，例如金融类案件有标的额等字段")
    private String argJson;

    private String orgAddressCode;

    @ApiModelProperty(notes = "是否简易案件 1是0否")
    private Integer simple;


    @ApiModelProperty(notes = "客户端类型")
    private String clientType;

}
