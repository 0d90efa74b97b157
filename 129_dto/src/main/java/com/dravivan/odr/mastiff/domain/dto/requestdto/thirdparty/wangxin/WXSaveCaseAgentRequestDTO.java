/*
 * Carries one agent's details for a new mediation case as a serializable request body. Lombok
 * generates accessors and both constructors, and Swagger annotations document each field. The
 * Length constraints cap name, phone, ID number and employer lengths once a validator runs. The
 * codehaus annotation tells that Jackson version to skip unknown JSON properties.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.wangxin;

import com.dravivan.odr.referee.enums.RegisterOriginEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.hibernate.validator.constraints.Length;

/**
 * @Description 新增调解案件用户代理人信息
 */
@Data
@NoArgsConstructor
@ApiModel(description = "新增调解案件用户代理人信息")
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
public class WXSaveCaseAgentRequestDTO implements Serializable {
    /**
     * Fixed stream version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7563385091999158865L;/**
     * 代理人姓名
     */
    @ApiModelProperty(notes = "代理人姓名", example = "33")
    @Length(max = 25, message = "代理人姓名长度不得超过25")
    private String agentName;
    /**
     * 证件类型中文名称
     */
    @ApiModelProperty(notes = "证件类型中文名称", example = "身份证")
    private String cardTypeName;
    /**
     * 联系电话
     */
    @ApiModelProperty(notes = "联系电话", example = "156333333")
    @Length(max = 20, message = "联系电话长度不得超过20")
    private String phone;
    /**
     * 身份证号码
     */
    @ApiModelProperty(notes = "身份证号码", example = "33")
    @Length(max = 20, message = "身份证号码长度不得超过20")
    private String idCard;
    /**
     * 证件类型
     */
    @ApiModelProperty(notes = "证件类型", example = "33")
    private String cardType;
    /**
     * 排序
     */
    @ApiModelProperty(notes = "排序", example = "33")
    private Integer userOrder;
    /**
     * Objects made with the no-argument constructor start with WANGXIN as the origin, so input
     * that never sets this field keeps it. The all-argument constructor assigns whatever value is
     * passed, even null.
     */
    @ApiModelProperty(notes = "用户注册来源", example = "33")
    private RegisterOriginEnum userRegisterOrigin = RegisterOriginEnum.WANGXIN;
    /**
     * 代理人类型
     */
    @ApiModelProperty(notes = "代理人类型", example = "33")
    private String agentType;
    /**
     * 工作单位
     */
    @ApiModelProperty(notes = "工作单位")
    @Length(max = 64, message = "工作单位长度不得超过64")
    private String employer;
    /**
     * 与被代理人关系
     */
    @ApiModelProperty(notes = "与被代理人关系")
    private String relationshipWithPrincipalCode;
}
