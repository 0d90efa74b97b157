/*
 * Holds the input for creating a mediation case: mediation and dispute type, the region hierarchy
 * as parallel code and name fields, the handling organisation, both parties' user lists, evidence,
 * and where the case came from. Lombok generates both constructors, getters and setters, equals,
 * hashCode and toString. The Swagger annotations only describe the API model. The Bean Validation
 * constraints take effect only when a validator checks an instance.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
@ApiModel(description = "新增调解案件请求参数")
public class MediationCaseRequestDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1113100082710385763L;

    /**
     * Has no constraint, so a request may omit it and leave it null.
     */
    @ApiModelProperty(notes = "纠纷id", example = "666")
    private Long disputeId;

    /**
     * The message value in braces is a key that the validator looks up in a message bundle when it
     * reports the violation.
     */
    @ApiModelProperty(notes = "调解类型", required = true, example = "PEOPLE_MEDIATION")
    @NotNull(message = "{mastiff.mediationTypeNotBlank}")
    private MediationTypeEnum mediationType;

    @ApiModelProperty(notes = "纠纷类型code", required = true, example = "ADJACENCY_RELATION")
    @NotNull(message = "{mastiff.disputeTypeNotBlank}")
    private DisputeTypeEnum disputeTypeCode;

    /**
     * NotNull rejects only null, so an empty string still passes for this and for every other
     * String field marked NotNull.
     */
    @ApiModelProperty(notes = "省份code", required = true, example = "1100000000")
    @NotNull(message = "{mastiff.provCodeNotBlank}")
    private String provCode;

    @ApiModelProperty(notes = "城市code", required = true, example = "110100000000")
    @NotNull(message = "{mastiff.cityCodeNotBlank}")
    private String cityCode;

    @ApiModelProperty(notes = "区code", required = true, example = "110107000000")
    @NotNull(message = "{mastiff.areaCodeNotBlank}")
    private String areaCode;

    @ApiModelProperty(notes = "街道code", required = true, example = "110107002000")
    @NotNull(message = "{mastiff.streetCodeNotBlank}")
    private String streetCode;

    /**
     * The community level has no constraint, unlike the province, city, area and street levels.
     */
    @ApiModelProperty(notes = "社区code", example = "110107002000")
    private String communityCode;

    @ApiModelProperty(notes = "省份名称", required = true, example = "北京市")
    @NotNull(message = "{mastiff.provNameNotBlank}")
    private String provName;

    @ApiModelProperty(notes = "城市名称", required = true, example = "市辖区")
    @NotNull(message = "{mastiff.cityCodeNotBlank}")
    private String cityName;

    @ApiModelProperty(notes = "区名称", required = true, example = "石景山区")
    @NotNull(message = "{mastiff.areaNameNotBlank}")
    private String areaName;

    @ApiModelProperty(notes = "街道名称", required = true, example = "老山街道")
    @NotNull(message = "{mastiff.streetNameNotBlank}")
    private String streetName;

    @ApiModelProperty(notes = "社区名称", example = "金山社区")
    private String communityName;

    /**
     * A content of "" passes validation, because only null is rejected.
     */
    @ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
    @NotNull(message = "{mastiff.disputeContentNotBlank}")
    private String disputeContent;

    @ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
    @NotNull(message = "{mastiff.appealNotBlank}")
    private String appeal;

    @ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
    private String address;

    /**
     * The organisation id, name and area code are each required on their own; no constraint checks
     * that they agree with each other.
     */
    @ApiModelProperty(notes = "调解机构id", required = true, example = "10045")
    @NotNull(message = "{mastiff.orgIdNotBlank}")
    private Long orgId;

    @ApiModelProperty(notes = "调解机构名称", required = true, example = "老山街道东里南社区调解委员会")
    @NotNull(message = "{mastiff.orgNameNotBlank}")
    private String orgName;

    @ApiModelProperty(notes = "调解机构地区code", required = true, example = "110107002015")
    @NotNull(message = "{mastiff.orgAreaCodeNotBlank}")
    private String orgAreaCode;

    /**
     * Has no constraint, so a case may be created without a mediator id.
     */
    @ApiModelProperty(notes = "调解员id", example = "200535")
    private Long mediatorId;

    /**
     * Valid makes validation cascade into each SaveCaseUserRequestDTO element. NotNull rejects a
     * missing list but accepts an empty one.
     */
    @Valid
    @ApiModelProperty(notes = "申请人", required = true, example = "申请方")
    @NotNull(message = "{mastiff.applyUserListNotBlank}")
    private List<SaveCaseUserRequestDTO> applyUserList;

    /**
     * Follows the same rules as the applicant list: the list must not be null, and each element is
     * validated.
     */
    @Valid
    @ApiModelProperty(notes = "被申请人", required = true, example = "被申请人")
    @NotNull(message = "{mastiff.respondentUserListNotBlank}")
    private List<SaveCaseUserRequestDTO> respondentUserList;

    /**
     * A Boolean wrapper, so it has three states: true, false and null when the field is omitted.
     */
    @ApiModelProperty(notes = "选择性短信发送功能 0为发送， 1为不发送", example = "true")
    private Boolean smsOff;

    @ApiModelProperty(notes = "信访代理人", example = "信访代理人")
    private PetitionAgentRequestDTO petitionAgentDTO;

    /**
     * The cite id, name and type are plain strings with no constraints, so any of them may be
     * null.
     */
    @ApiModelProperty(notes = "引调案件id", example = "")
    private String citeCaseId;

    @ApiModelProperty(notes = "引调案件名称", example = "")
    private String citeCaseName;

    @ApiModelProperty(notes = "引调案件类型")
    private String citeCaseType;

    /**
     * Has neither NotNull nor Valid, so a null list passes and its elements are not validated.
     */
    @ApiModelProperty(notes = "证据文件", required = true, example = "")
    private List<EvidenceRequestDTO> evidenceList;

    @ApiModelProperty(notes = "创建人id", example = "")
    private String creatorId;

    @ApiModelProperty(notes = "案件类型")
    private Integer caseType;

    @ApiModelProperty(notes = "通达海案由名称")
    private String courtDispute;

    @ApiModelProperty(notes = "通达海案由代码")
    private Long courtDisputeId;

    /**
     * A free string rather than an enum, so values other than IMPORT are not rejected here.
     */
    @ApiModelProperty(notes = "数据流入：IMPORT-导入")
    private String dataInflow;

    /**
     * Has no Swagger or validation annotation, yet it still binds and serializes like the other
     * fields.
     */
    private CaseOriginEnum origin;

    private String courtCode;

    @ApiModelProperty(notes = "案件涉及")
    private String caseInvolve;

    /**
     * Hidden keeps this field out of the generated API docs, but it is still a settable property.
     */
    @ApiModelProperty(notes = "化解:RESOLVE  调解:MEDIATE", hidden = true)
    private String caseStage;

    /**
     * Hidden from the API docs and has no constraint, so it is null unless someone sets it.
     */
    @ApiModelProperty(notes = "默认限期", hidden = true)
    private Date caseOverdueTime;
}
