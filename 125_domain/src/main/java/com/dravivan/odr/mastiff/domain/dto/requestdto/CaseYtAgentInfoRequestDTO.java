/*
 * Carries one party's agent details for a case referral request, as a serializable bean whose
 * accessors Lombok generates and whose fields Swagger documents in Chinese.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below.
 */
@Data
@ApiModel(description = "案件引调中，案件代理人信息参数")
public class CaseYtAgentInfoRequestDTO implements Serializable{
	
	/**
	 * A fixed serialVersionUID lets data serialized earlier still deserialize as long as it stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 1113100082710385763L;
	
	@ApiModelProperty(notes = "代理人id", example = "")
    private String agentId;
	@ApiModelProperty(notes = "当事人id", example = "")
    private String partyId;
	@ApiModelProperty(notes = "代理人类型  1.委托代理人 2. 法定/指定代理人", example = "")
	private String type;
	@ApiModelProperty(notes = "被代理人类型  1.未成年人 2.无民事行为能力、限制民事行为能力的精神病人", example = "")
    private Integer principalType;
	@ApiModelProperty(notes = "委托权限 1.一般代理 2.特别授权代理", example = "")
    private Integer agentAuthority;
	@ApiModelProperty(notes = "代理人姓名", example = "")
    private String agentName;
	@ApiModelProperty(notes = "手机号", example = "")
    private String phone;
	@ApiModelProperty(notes = "身份证号码", example = "")
    private String idcardNo;
	@ApiModelProperty(notes = "地址", example = "")
    private String address;
	@ApiModelProperty(notes = "授权委托书名称", example = "")
    private String attorneyName;
	@ApiModelProperty(notes = "授权委托书文件流", example = "")
    private FileOutputStream attorneyStream;
	@ApiModelProperty(notes = "与当事人关系", example = "")
    private String partyRelation;
	@ApiModelProperty(notes = "关系证明文件", example = "")
    private List<Object> partyAgentFiles;
	@ApiModelProperty(notes = "是否实名认证", example = "")
    private String regFlag;
    /**
     * Has no ApiModelProperty, so Swagger shows it without a description.
     */
    private String sex;
}
