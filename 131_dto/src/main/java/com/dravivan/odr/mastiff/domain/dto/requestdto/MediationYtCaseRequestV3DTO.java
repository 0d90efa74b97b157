/*
 * Carries one mediation case submission from JSON into Java: Jackson fills the fields through the
 * setters Lombok generates, and bean validation then checks the lists. Every scalar is a String,
 * so dates, amounts and codes arrive as unparsed text. Only the party list is marked @Valid, so a
 * validator rejects a null party list and also checks each PartyV3 inside it; an empty list still
 * passes @NotNull.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediationYtCaseRequestV3DTO implements Serializable {

    @ApiModelProperty(notes = "调解机构名称", example = "广东知识产权纠纷人民调解委员会")
    private String orgName;
    @ApiModelProperty(notes = "调解机构名称id", example = "14")
    private String orgId;
    @ApiModelProperty(notes = "案件标识", example = "业务id")
    @JsonProperty(value = "ajbs")
    private String  citeCaseId;
    @ApiModelProperty(notes = "法院代码(高法四位法院代码)", example = "14")
    @JsonProperty(value = "fydm")
    private String courtCode;
    @ApiModelProperty(notes = "原审法院代码(高法四位法院代码)", example = "14")
    @JsonProperty(value = "ysfydm")
    private String originalCourtCode;

    @ApiModelProperty(notes = "原审案号", example = "")
    @JsonProperty(value = "ysah")
    private String originalCiteCaseName;
    @ApiModelProperty(notes = "申请人类型。1：案件当事人，2：律师，3：其他代理人", example = "")
    @JsonProperty(value = "sqrlx")
    private String applicantType;
    @ApiModelProperty(notes = "诉讼阶段。1：诉前，2：诉中", example = "")
    @JsonProperty(value = "ssjd")
    private String citeCaseType;
    @ApiModelProperty(notes = "第三方案件标识。第三方的案件ID，如来源为诉服网便为诉服网案件ID", example = "")
    @JsonProperty(value = "dsfbs")
    private String thirdCaseId;
    @ApiModelProperty(notes = "案件申请编号", example = "")
    @JsonProperty(value = "sqbh")
    private String applicationNo;
    @ApiModelProperty(notes = "案号", example = "（2019)粤0192诉前民调1号")
    @JsonProperty(value = "ah")
    private String citeCaseName;
    /**
     * The year, code name and serial number, like the registrar, registration time,
     * property-preservation flag and department below, are required only when a case number is
     * sent. No annotation here enforces that, so any such check happens wherever this object is
     * used.
     */
    @ApiModelProperty(notes = "年度", example = "传案号时必填")
    @JsonProperty(value = "nd")
    private String annual;
    @ApiModelProperty(notes = "代字", example = "传案号时必填")
    @JsonProperty(value = "dz")
    private String codeName;
    @ApiModelProperty(notes = "序号", example = "传案号时必填")
    @JsonProperty(value = "xh")
    private String serialNo;
    @ApiModelProperty(notes = "审查人的用户ID", example = "")
    @JsonProperty(value = "scr")
    private String examiner;
    @ApiModelProperty(notes = "申请人名称", example = "")
    @JsonProperty(value = "sqr")
    private String applicant;
    @ApiModelProperty(notes = "申请人手机号码", example = "")
    @JsonProperty(value = "sqrsjhm")
    private String applicantPhone;
    @ApiModelProperty(notes = "申请人证件类型", example = "")
    @JsonProperty(value = "sqrzjlx")
    private String applicantCardType;
    @ApiModelProperty(notes = "申请人证件号码", example = "")
    @JsonProperty(value = "sqrzjhm")
    private String applicantIdCard;
    /**
     * The yyyymmdd layout is not checked here; a value such as 20190105 is kept as the text given.
     */
    @ApiModelProperty(notes = "申请日期,格式：yyyymmdd", example = "")
    @JsonProperty(value = "sqrq")
    private String applyDate;
    @ApiModelProperty(notes = "系列案标识", example = "")
    @JsonProperty(value = "xlabs")
    private String serialNumber;
    @ApiModelProperty(notes = "立案人，传案号时必填，立案用户ID", example = "")
    @JsonProperty(value = "lar")
    private String creatorId;
    @ApiModelProperty(notes = "立案时间，传案号时必填，格式为yyyyMMddHHmmss", example = "")
    @JsonProperty(value = "lasj")
    private String createCaseTime;
    /**
     * Held as the text "1" or "0" rather than a boolean, so testing it means comparing strings.
     */
    @ApiModelProperty(notes = "是否财产保全，传案号时必填，1是0否", example = "")
    @JsonProperty(value = "sfccbq")
    private String isPropertyPreservation;
    @ApiModelProperty(notes = "涉管辖部门，传案号时必填，部门ID，院本部为0", example = "")
    @JsonProperty(value = "sgxbm")
    private String departmentId;
    @ApiModelProperty(notes = "事实与理由", example = "300")
    @JsonProperty(value = "ssyly")
    private String disputeContent;
    @ApiModelProperty(notes = "诉讼请求", example = "300")
    @JsonProperty(value = "ssqq")
    private String appeal;
    /**
     * No numeric validation applies, so parsing the amount and handling a bad format fall to
     * whoever reads it.
     */
    @ApiModelProperty(notes = "标的金额", example = "")
    @JsonProperty(value = "bdje")
    private String amount;
    @ApiModelProperty(notes = "纠纷类型", example = "9377")
    @JsonProperty(value = "jflx")
    private String disputeType;
    @ApiModelProperty(notes = "原案案件类型", example = "")
    @JsonProperty(value = "yaajlx")
    private String originalCaseType;
    @ApiModelProperty(notes = "诉讼标的物", example = "")
    @JsonProperty(value = "ssbdw")
    private String subjectMatter;
    @ApiModelProperty(notes = "诉讼标的行为", example = "")
    @JsonProperty(value = "ssbdxw")
    private String subjectBehavior;
    @ApiModelProperty(notes = "立案案由", example = "9377")
    @JsonProperty(value = "laay")
    private String cause;


    @ApiModelProperty(notes = "案件类型，参考法标，例如民事一审0301", example = "")
    @JsonProperty(value = "ajlx")
    private String caseType;
    @ApiModelProperty(notes = "来源渠道", example = "")
    @JsonProperty(value = "lyqd")
    private String origin;
    @ApiModelProperty(notes = "数据来源", example = "")
    @JsonProperty(value = "sjly")
    private String dateSource;
    @ApiModelProperty(notes = "卷宗册数，二审审前调用", example = "")
    @JsonProperty(value = "jzcs")
    private String dossierNum;
    @ApiModelProperty(notes = "服务流水号", example = "")
    @JsonProperty(value = "fwlsh")
    private String caseSeq;
    @ApiModelProperty(notes = "案件涉及情况，1=涉外；2=涉港；3=涉澳；4=涉台；5=涉侨；255=无涉及", example = "")
    @JsonProperty(value = "ajsjqk")
    private String caseInvolve;
    @ApiModelProperty(notes = "涉外情形，1=涉美国；2=涉法国；3=涉英国；4=涉德国主要欧盟国家；5=涉日本；255=其他", example = "")
    @JsonProperty(value = "syqx")
    private String caseInvolveForeign;
    @ApiModelProperty(notes = "纠纷发生地", example = "300")
    @JsonProperty(value = "jffsd")
    private String disputeAddress;

    /*************************      列表      ***********************************/

    @ApiModelProperty(notes = "当事人信息", required = true, example = "当事人信息")
    @NotNull(message = "{mastiff.dsrlistNotBlank}")
    @Valid
    @JsonProperty(value = "dsrxxList")
    private List<PartyV3> parties;

    @ApiModelProperty(notes = "代理人列表", example = "代理人")
    @JsonProperty(value = "dlrList")
    private List<LawTemporaryAgentRequestDTOV3> agents;

    @ApiModelProperty(notes = "证据信息列表", required = true, example = "")
    @NotNull(message = "{mastiff.zjxxlistNotBlank}")
    @JsonProperty(value = "wjdzList")
    private List<EvidenceRequestV3DTO> evidences;


}
