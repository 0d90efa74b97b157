/*
 * Carries one agent's details in a request, bound by Jackson 1 annotations that map short JSON
 * keys such as "dlrxh" or "sjhm" onto descriptive Java fields. Lombok's @Data supplies the
 * accessors, equals, hashCode and toString. The id field has no @JsonProperty, so it binds under
 * the key "id". relationshipFiles is typed Object, so Jackson keeps whatever JSON shape arrives,
 * such as a map or a list, and readers must check its type before casting.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * ignoreUnknown makes Jackson drop JSON keys that match no field instead of failing, so extra
 * client keys are silently lost. The Swagger examples only document the API and are never used as
 * defaults.
 */
@ApiModel(description = "代理人请求参数")
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LawTemporaryAgentRequestDTOV2 implements Serializable {

    /**
     * Change this only when the serialized form changes on purpose, since a mismatch stops older
     * serialized copies from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 当事人id
     */
    @JsonProperty("dsrxh")
    private String partyId;

    /**
     * 代理人id
     */
    @JsonProperty("dlrxh")
    @ApiModelProperty(notes = "代理人id", example = "110107002015")
    private String citeAgentId;

    /**
     * 被代理人类型
     */
    @JsonProperty("bdlrlx")
    @ApiModelProperty(notes = "被代理人类型", example = "1")
    private String partyType;

    /**
     * 代理人类型
     */
    @JsonProperty("dlrlx")
    @ApiModelProperty(notes = "代理人类型", required = true, example = "APPLIANT")
    private String agentType;

    /**
     * 代理人名称
     */
    @JsonProperty("dlrxm")
    @ApiModelProperty(notes = "代理人姓名", example = "王五")
    private String agentName;

    /**
     * 代理人证件号码
     */
    @JsonProperty("zjhm")
    @ApiModelProperty(notes = "代理人身份证号", example = "368976866645345323")
    private String agentIdCard;

    /**
     * 是否已经过实名认证
     */
    @JsonProperty("sfsmrz")
    @ApiModelProperty(notes = "是否实名认证", example = "null")
    private String hasCertification;


    /**
     * 与当事人的关系
     */
    @JsonProperty("ydsrgx")
    @ApiModelProperty(notes = "与当事人关系", example = "null")
    private String relationship;


    /**
     * 代理人委托书名称
     */
    @JsonProperty("wtsqsmc")
    @ApiModelProperty(notes = "代理人委托书名称", example = "授权委托书")
    private String agentFileName;

    /**
     * 委托权限
     */
    @JsonProperty("wtqx")
    @ApiModelProperty(notes = "委托权限", example = "委托权限")
    private String delegatedAuthority;

    /**
     * 关系文件列表
     */
    @JsonProperty("gxzmlist")
    @ApiModelProperty(notes = "关系文件列表", example = "null")
    private Object relationshipFiles;


    /**
     * 手机
     */
    @ApiModelProperty(notes = "手机", example = "13800000000")
    @JsonProperty("sjhm")
    private String phone;

    /**
     * 地址
     */
    @ApiModelProperty(notes = "地址", example = "高楼")
    @JsonProperty("dz")
    private String address;


    /**
     * 委托书文件流
     */
    @ApiModelProperty(notes = "文件流", example = "13132")
    @JsonProperty("wtsqsst")
    private String delegatedAuthorityFile;

}
