/*
 * Carries one agent's data in a request, with each field bound to a short JSON key through Jackson
 * 1 (org.codehaus) annotations. Lombok generates the accessors. Swagger annotations only document
 * the fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonProperty;

@Data
@ApiModel(description = "代理人请求参数")
public class LawTemporaryAgentRequestDTOV2 implements Serializable {

    /**
     * Fixed serial version, so Java serialization accepts older streams even after fields change.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * The JSON keys come from the org.codehaus (Jackson 1) annotation. A Jackson 2 mapper does not
     * read it and would use the Java field names instead.
     */
    @JsonProperty("dsrxh")
    private String partyId;

    /**
     * 代理人id
     */
    @ApiModelProperty(notes = "代理人id", example = "110107002015")
    @JsonProperty("dlrxh")
    private String citeAgentId;

    /**
     * This field has no Javadoc. Its Swagger note reads "被代理人类型".
     */
    @ApiModelProperty(notes = "被代理人类型", example = "1")
    @JsonProperty("bdlrlx")
    private String partyType;

    /**
     * 代理人类型
     */
    @JsonProperty("dlrlx")
    @ApiModelProperty(notes = "代理人类型", required = true, example = "APPLIANT")
    private String agentType;

    /**
     * 代理人姓名
     */
    @ApiModelProperty(notes = "代理人姓名", example = "王五")
    @JsonProperty("dlrxm")
    private String agentName;

    /**
     * 代理人身份证号
     */
    @ApiModelProperty(notes = "代理人身份证号", example = "000000000000000000")
    @JsonProperty("zjhm")
    private String idCard;

    /**
     * 是否实名认证
     */
    @JsonProperty("sfsmrz")
    @ApiModelProperty(notes = "是否实名认证", example = "null")
    private String hasCertification;

    /**
     * 与当事人关系
     */
    @JsonProperty("ydsrgx")
    @ApiModelProperty(notes = "与当事人关系", example = "null")
    private String relationship;

    /**
     * 代理人委托书名称
     */
    @ApiModelProperty(notes = "代理人委托书名称", example = "授权委托书")
    @JsonProperty("wtsqsmc")
    private String agentFileName;

    /**
     * 委托权限
     */
    @ApiModelProperty(notes = "委托权限", example = "委托权限")
    @JsonProperty("wtqx")
    private String delegatedAuthority;

    /**
     * 关系文件列表
     */
    @ApiModelProperty(notes = "关系文件列表", example = "null")
    @JsonProperty("gxzmlist")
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
     * 文件流
     */
    @ApiModelProperty(notes = "文件流", example = "13132")
    @JsonProperty("wtsqsst")
    private String delegatedAuthorityFile;

    /**
     * This has no Swagger note or JSON key, so it serializes as "sex" and is undocumented in the
     * API model.
     */
    private String sex;
}
