/*
 * Serializable payload describing a party's agent, annotated for Swagger API docs, with Lombok
 * @Data generating accessors, equals, hashCode and toString. Small integer codes classify the
 * agent, the person represented and the scope of authority, and a list of proof documents is
 * attached.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("代理人信息")
public class Agent implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable when fields change.
     */
    private static final long serialVersionUID = -8024401117328548638L;

    @ApiModelProperty(value = "代理人类型1委托代理人2法定/指定代理人", required = true, example = "1")
    private Integer type;

    /**
     * 1 means a minor; 2 means a mentally ill person without, or with limited, civil capacity.
     */
    @ApiModelProperty(value = "被代理人类型1未成年人2无民事行为能力、限制民事行为能力的精神病人", required = true, example = "1")
    private Integer principalType;

    /**
     * 1 is general agency, 2 is specially authorised agency.
     */
    @ApiModelProperty(value = "委托权限1一般代理2特别授权代理", required = true, example = "1")
    private Integer agentAuthority;

    @ApiModelProperty(value = "姓名", required = true, example = "张三")
    private String name;

    @ApiModelProperty(value = "手机号", required = true, example = "13200000000")
    private String telephone;

    @ApiModelProperty(value = "身份证号码", required = true, example = "000000190001010000")
    private String idcardNo;

    @ApiModelProperty(value = "地址", required = false, example = "示例路1号")
    private String address;

    @ApiModelProperty(value = " 授权委托书名称", required = false, example = "xxxx")
    private String attorneyName;

    @ApiModelProperty(value = " 授权委托书url", required = false, example = "a0f0fb78e0bd4dbb80217a79d5b5f1dc.docx")
    private String attorneyUrl;

    @ApiModelProperty(value = "与当事人关系", required = true, example = "101")
    private String partyRelation;

    /**
     * Swagger's required flag only marks the field in the API docs. Nothing here enforces it, so
     * this list may still be null.
     */
    @ApiModelProperty(value = "证明文件", required = true)
    private List<PartyAgentFile> partyAgentFiles;
}
