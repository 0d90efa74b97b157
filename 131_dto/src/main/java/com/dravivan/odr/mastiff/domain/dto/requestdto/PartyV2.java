/*
 * Carries one party's details in a request body. Jackson 1 reads it from JSON whose keys are
 * mostly the short codes set in @JsonProperty rather than the Java field names, and Lombok
 * supplies the accessors. Each party may hold a nested list of agents. The Swagger annotations
 * only describe the model in the API docs and add no checks.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so senders may include fields
 * this class does not declare.
 */
@ApiModel(description = "当事人信息")
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartyV2 implements Serializable {

    /**
     * A fixed serialization id; changing it makes instances serialized earlier unreadable as this
     * class.
     */
    private static final long serialVersionUID = 8814573107175082552L;

    /**
     * id
     */
    @ApiModelProperty(notes = "id", example = "33")
    private Long id;
    /**
     * 案件ID
     */
    @ApiModelProperty(notes = "案件id", example = "33")
    private Long caseId;

    /**
     * citePartyId 通达海用户id
     */
    @ApiModelProperty(notes = "通达海用户id", example = "2033")
    @JsonProperty("dsrxh")
    private String citePartyId;

    /**
     * 民族
     */
    @ApiModelProperty(notes = "民族", example = "2033")
    @JsonProperty("mz")
    private String nation;

    /**
     * cardType
     */
    @ApiModelProperty(notes = "证件类型", example = "09_00015-1")
    @JsonProperty("zjlx")
    private String cardType;

    /**
     * idCard
     */
    @ApiModelProperty(notes = "证件号码", example = "110101199001010000")
    @JsonProperty("zjhm")
    private String idCard;

    /**
     * caseUserType
     */
    @ApiModelProperty(notes = "用户案件类型", example = "APPLICANT")
    @JsonProperty("ssdw")
    private String caseUserType;

    /**
     * required = true only marks the Swagger docs. Nothing here rejects a body without "dsrlx",
     * which leaves the field null, and the same holds for the other required fields below.
     */
    @JsonProperty("dsrlx")
    @ApiModelProperty(notes = "当事人类型", required = true, example = "APPLIANT")
    private String userType;

    @JsonProperty("xb")
    @ApiModelProperty(notes = "当事人性别", required = true, example = "APPLIANT")
    private String sex;

    @JsonProperty("sjhm")
    @ApiModelProperty(notes = "手机号码", required = true, example = "13800000000")
    private String phone;

    /**
     * 信用代码
     */
    @ApiModelProperty(notes = "信用代码", example = "110107002015")
    @JsonProperty
    private String creditCode;

    /**
     * 法人代表
     */
    @ApiModelProperty(notes = "法人代表", example = "第三方的")
    @JsonProperty("fddbr")
    private String corporation;

    @ApiModelProperty(notes = "当事人名称", required = true, example = "张三")
    @JsonProperty("dsrmc")
    private String name;

    /**
     * birthDate
     */
    @JsonProperty("csrq")
    private String birthDate;

    @JsonProperty("dz")
    @ApiModelProperty(notes = "地址", required = true, example = "张三")
    private String address;

    @JsonProperty("hj")
    @ApiModelProperty(notes = "户籍", example = "代理人")
    private String censusRegister;

    @JsonProperty("nl")
    @ApiModelProperty(notes = "年龄", example = "代理人")
    private String age;

    @JsonProperty("zy")
    @ApiModelProperty(notes = "职业", example = "医生")
    private String job;

    private String sfsmrz;

    /**
     * Each element of the "dlrlist" array is mapped into the agent DTO type. A body without that
     * key leaves the list null, not empty.
     */
    @ApiModelProperty(notes = "代理人列表", example = "代理人")
    @JsonProperty(value = "dlrlist")
    private List<LawTemporaryAgentRequestDTOV2> agents;

    /**
     * Like id and caseId, this field has no JSON key override, so it is bound by its Java name.
     */
    @ApiModelProperty(notes = "工作单位(顾问，调解人特有)", example = "顾问")
    private String gzdw;
}
