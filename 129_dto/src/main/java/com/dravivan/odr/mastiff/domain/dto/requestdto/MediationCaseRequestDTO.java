/*
 * Carries the request body for creating a mediation case: mediation type, dispute category, target
 * agency, parties, agents, claims and evidence. Jackson binds incoming JSON into it and drops
 * unknown properties. Bean Validation then checks the annotated constraints and, through @Valid,
 * cascades into the party, agent and request-record lists. The Swagger annotations only shape the
 * API docs, so the deprecated region, address and amount fields are hidden there but still bind
 * from JSON.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.hibernate.validator.constraints.Length;

/**
 * Lombok generates getters, setters, toString, and equals and hashCode over every field, so adding
 * a field changes equality.
 */
@Data
@ApiModel(description = "新增调解案件请求参数转换对象")
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediationCaseRequestDTO implements Serializable {

    /**
     * Fixed so Java-serialized instances stay readable after fields change; altering it breaks
     * deserialization of older streams.
     */
    private static final long serialVersionUID = 1113100082710385763L;

    /**
     * Has no Swagger annotation and no constraint, so it is left out of the API docs and may be
     * null.
     */
    private Long caseId;

    @ApiModelProperty(notes = "纠纷id", example = "666")
    private Long disputeId;

    /**
     * The braced message is a key looked up in the validation message bundle rather than literal
     * text.
     */
    @ApiModelProperty(notes = "调解类型", required = true, example = "PEOPLE_MEDIATION")
    @NotNull(message = "{mediation.type.cannot.be.empty}")
    private MediationTypeEnum mediationType;

    @ApiModelProperty(notes = "争议类别code", required = true, example = "ADJACENCY_RELATION")
    @NotNull(message = "{type.of.dispute.cannot.be.empty}")
    private DisputeTypeEnum disputeTypeCode;

    /**
     * The docs mark this required, but there is no validation constraint, so null or empty values
     * pass.
     */
    @ApiModelProperty(notes = "省份code", required = true, example = "1100000000",hidden = true)
    @Deprecated
    private String provCode;

    @ApiModelProperty(notes = "城市code", required = false, example = "110100000000",hidden = true)
    @Deprecated
    private String cityCode;

    @ApiModelProperty(notes = "区code", required = false, example = "110107000000",hidden = true)
    @Deprecated
    private String areaCode;

    @ApiModelProperty(notes = "街道code", required = false, example = "110107002000",hidden = true)
    @Deprecated
    private String streetCode;

    @ApiModelProperty(notes = "社区code", example = "110107002000",hidden = true)
    @Deprecated
    private String communityCode;

    @ApiModelProperty(notes = "省份名称", required = true, example = "北京市",hidden = true)
    @Deprecated
    private String provName;

    @ApiModelProperty(notes = "城市名称", required = true, example = "市辖区",hidden = true)
    @Deprecated
    private String cityName;

    @ApiModelProperty(notes = "区名称", required = true, example = "石景山区",hidden = true)
    @Deprecated
    private String areaName;

    @ApiModelProperty(notes = "街道名称", required = true, example = "老山街道",hidden = true)
    @Deprecated
    private String streetName;

    @ApiModelProperty(notes = "社区名称", example = "金山社区",hidden = true)
    @Deprecated
    private String communityName;

    /**
     * Only the length is checked, and null passes, so a request may omit the facts and reasons
     * entirely.
     */
    @ApiModelProperty(notes = "事实与理由", required = true, example = "事实与理由")
    @Length(max = 4000)
    private String disputeContent;

    @ApiModelProperty(notes = "仲裁请求", required = true, example = "仲裁请求")
    @NotBlank(message = "{application.appeal.cannot.be.empty}")
    @Length(max = 4000)
    private String appeal;

    @ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区",hidden = true)
    @Deprecated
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

    @Valid
    @ApiModelProperty(notes = "申请人", required = true)
    @NotNull(message = "{applicant.cannot.be.empty}")
    private List<SaveCaseUserRequestDTO> applyUserList;

    @Valid
    @ApiModelProperty(notes = "被申请人", required = true)
    @NotNull(message = "{respondent.cannot.be.empty}")
    private List<SaveCaseUserRequestDTO> respondentUserList;

    @Valid
    @ApiModelProperty(notes = "第三人", required = true)
    private List<SaveCaseUserRequestDTO> thirdManList;

    /**
     * Boxed, so an absent value stays null and readers must handle null as well as true and false.
     */
    @ApiModelProperty(notes = "选择性短信发送功能 0为发送， 1为不发送", example = "true")
    private Boolean smsOff;

    @ApiModelProperty(notes = "信访代理人", example = "信访代理人")
    private PetitionAgentRequestDTO petitionAgentDTO;

    @ApiModelProperty(notes = "引调案件id", example = "")
    private String citeCaseId;

    @ApiModelProperty(notes = "引调案件名称", example = "")
    private String citeCaseName;

    @ApiModelProperty(notes = "证据文件", required = true, example = "")
    private List<EvidenceRequestDTO> evidenceList;

    @ApiModelProperty(notes = "创建人id", example = "")
    private String creatorId;

    @ApiModelProperty(notes = "案件类型")
    private String caseType;

    @ApiModelProperty(notes = "纠纷金额", hidden = true)
    @Deprecated
    private String disputeAmount;

    @ApiModelProperty(notes = "案件来源")
    private CaseOriginEnum origin;

    @ApiModelProperty(notes = "定制信息(根据案件类型决定)，例如金融类案件有标的额等字段", hidden = true)
    @Deprecated
    private String argJson;

    @ApiModelProperty(notes = "涉案人数", hidden = true)
    @Deprecated
    private Integer involvedNumber;

    @ApiModelProperty(notes = "涉案金额", hidden = true)
    @Deprecated
    private BigDecimal involvedAmount;

    /**
     * Must be non-blank text even though the docs example is an enum-style name; no check ties it
     * to a fixed set of values.
     */
    @ApiModelProperty(notes = "申请人类型（劳动者,用人单位）", required = true, example = "NATURAL_PERSON")
    @NotBlank(message = "{userType.cannot.be.empty}")
    private String userType;

    /**
     * 是否集体案件,false:否;true:是
     */
    @ApiModelProperty(notes = "是否集体案件,false:否;true:是")
    private Boolean isCollectiveCase;

    @ApiModelProperty(notes = "申请人代理人")
    @Valid
    private List<SaveCaseAgentRequestDTO> applyUserAgentList;

    @ApiModelProperty(notes = "被申请人/第三人的代理人")
    @Valid
    private List<SaveCaseAgentRequestDTO> respondentUserAgentList;

    /**
     * Validated element by element only when the list is present, as with the other agent lists.
     */
    @ApiModelProperty(notes = "第三人的代理人")
    @Valid
    private List<SaveCaseAgentRequestDTO> thirdManAgentList;

    /**
     * 请求类型
     */
    @ApiModelProperty(notes = "请求类型")
    @Valid
    private List<SaveCaseLawCaseRequestRecordDto> caseLawCaseRequestRecordList;

    /**
     * 申请时间
     */
    @ApiModelProperty(notes = "申请时间")
    private Date applyDate;

}
