/*
 * Binds one party record from JSON with short keys onto descriptive fields through Jackson 1
 * annotations, and skips keys it does not know.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@Data
@ApiModel(description = "PartyV3")
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartyV3 implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "当事人标识，代理人按它匹配", example = "2033")
    @JsonProperty("id")
    private String citePartyId;

    @ApiModelProperty(notes = "诉讼地位代码", example = "1")
    @JsonProperty("ssdw")
    private String caseUserType;

    @ApiModelProperty(notes = "当事人类型代码，1自然人，2法人，3非法人组织", example = "1")
    @JsonProperty("dsrlx")
    private String userType;

    @ApiModelProperty(notes = "当事人名称", example = "张三")
    @JsonProperty("dsrmc")
    private String name;

    @ApiModelProperty(notes = "性别代码，1男，2女", example = "1")
    @JsonProperty("xb")
    private String sex;

    @ApiModelProperty(notes = "证件类型代码", example = "1")
    @JsonProperty("zjlx")
    private String cardType;

    @ApiModelProperty(notes = "证件号码", example = "110101199001010000")
    @JsonProperty("zjhm")
    private String idCard;

    @ApiModelProperty(notes = "信用代码（非自然人由证件号码转入）")
    private String creditCode;

    @ApiModelProperty(notes = "手机号码", example = "13800000000")
    @JsonProperty("sjhm")
    private String phone;

    @ApiModelProperty(notes = "法定代表人", example = "李四")
    @JsonProperty("fddbr")
    private String corporation;

    @ApiModelProperty(notes = "地址")
    @JsonProperty("dz")
    private String address;
}
