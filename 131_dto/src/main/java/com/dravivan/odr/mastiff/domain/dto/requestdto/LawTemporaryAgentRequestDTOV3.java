/*
 * Binds one agent entry from JSON whose short keys are mapped onto descriptive field names through
 * @JsonProperty, skipping unknown keys. No Bean Validation constraints are declared, so every
 * field may arrive null. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@Data
@ApiModel(description = "代理人请求参数")
@JsonIgnoreProperties(ignoreUnknown = true)
public class LawTemporaryAgentRequestDTOV3 implements Serializable {

    // 序列号
    private static final long serialVersionUID = 1L;

    /**
     * The JSON key "id" fills this field and has no Swagger notes, unlike the "dlrxh" value, which
     * is documented as the agent id.
     */
    @JsonProperty(value = "id")
    private String citeAgentId;

    /**
     * "required = true" only affects the Swagger docs; no check in this class enforces it or
     * limits the value to the listed categories.
     */
    @ApiModelProperty(notes = "代理人类别。" +
            "1.委托代理人，2.法定代理人，3.诉讼代理人", required = true, example = "110107002015")
    @JsonProperty(value = "dlrlb")
    private String agentCategory;

    @JsonProperty(value = "dlrlx")
    @ApiModelProperty(notes = "代理人类型", required = true, example = "1")
    private String agentType;

    @ApiModelProperty(notes = "代理人id", example = "110107002015")
    @JsonProperty(value = "dlrxh")
    private String number;

    @ApiModelProperty(notes = "当事人id", example = "110107002016")
    @JsonProperty(value = "dsrid")
    private String partyId;

    @ApiModelProperty(notes = "代理人名称", example = "王五")
    @JsonProperty(value = "dlrmc")
    private String agentName;

    @ApiModelProperty(notes = "代理人证件类型", example = "368976866645345323")
    @JsonProperty(value = "zjlx")
    private String agentCardType;

    @ApiModelProperty(notes = "代理人证件号码", example = "368976866645345323")
    @JsonProperty(value = "zjhm")
    private String agentIdCard;

    @ApiModelProperty(notes = "律师执业证号码", example = "368976866645345323")
    @JsonProperty(value = "lszyzh")
    private String lawyerCardNum;

    /**
     * The plaintiff-only requirement stated here is not enforced by this class, and the same holds
     * for the office and address below.
     */
    @ApiModelProperty(notes = "代理人手机号码，原告时必填", example = "13800000000")
    @JsonProperty(value = "sjhm")
    private String phone;

    @ApiModelProperty(notes = "所在单位，原告必填", example = "高楼")
    @JsonProperty(value = "szdw")
    private String office;

    @ApiModelProperty(notes = "送达地址，原告必填", example = "高楼")
    @JsonProperty(value = "sddz")
    private String docAddress;
}
