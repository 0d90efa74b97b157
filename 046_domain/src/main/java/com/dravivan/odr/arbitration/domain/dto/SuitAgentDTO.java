/*
 * Defines a serializable data carrier for an agent's name, identity, sex, certificate number and
 * phone numbers, with Swagger annotations documenting each field and Lombok generating accessors,
 * equals and hashCode; a static factory fills it from a SuitUser.
 */
package com.dravivan.odr.arbitration.domain.dto;

import com.dravivan.odr.arbitration.domain.entity.SuitUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(value = "代理人信息", description = "代理人信息")
@Data
public class SuitAgentDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2876432379785749730L;
    /**
     * 代理人名字
     */
    @ApiModelProperty(notes = "代理人名字")
    private String            agentName;
    /**
     * 代理人身份
     */
    @ApiModelProperty(notes = "代理人身份")
    private String            agentIdentity;
    /**
     * 代理人性别
     */
    @ApiModelProperty(notes = "代理人性别")
    private String            agentSex;
    /**
     * 代理人证件号码
     */
    @ApiModelProperty(notes = "代理人身份证号")
    private String            agentIdCard;
    /**
     * 代理人手机号码
     */
    @ApiModelProperty(notes = "代理人手机号码")
    private String            agentMobilePhone;
    /**
     * 代理人联系电话
     */
    @ApiModelProperty(notes = "代理人联系电话")
    private String            agentContactPhone;

    /**
     * Copies six SuitUser values field by field, so suitUser must not be null.
     */
    public static SuitAgentDTO toSuitAgentInfoDTO(SuitUser suitUser) {
        SuitAgentDTO suitAgentDTO = new SuitAgentDTO();
        suitAgentDTO.setAgentContactPhone(suitUser.getContactPhone());
        suitAgentDTO.setAgentIdCard(suitUser.getCertificateNo());
        // Stores the name of the sex value rather than the value itself; a null getSex() result
        // throws NullPointerException here.
        suitAgentDTO.setAgentSex(suitUser.getSex().getName());
        suitAgentDTO.setAgentName(suitUser.getName());
        suitAgentDTO.setAgentMobilePhone(suitUser.getMobilePhone());
        suitAgentDTO.setAgentIdentity(suitUser.getAgentIdentity());
        return suitAgentDTO;
    }
}
