/*
 * Transport record for a litigant's agent, tied to a suit by suitId and to a litigant by
 * litigantId. It declares BaseObject's audit columns itself instead of extending it; Lombok @Data
 * compares all fields.
 */
package com.dravivan.odr.arbitration.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import java.util.Date;

@Data
@ApiModel("诉讼当事人的代理人")
public class SuitLitigantAgentDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "诉讼id")
    private Long suitId;

    @ApiModelProperty(value = "当事人id")
    private Long litigantId;

    @ApiModelProperty(value = "代理人类型")
    private String agentType;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "手机号")
    private String phone;

    @ApiModelProperty(value = "邮编")
    private String postalCode;

    @ApiModelProperty(value = "地址")
    private String address;

    /**
     * Kept apart from address, so the delivery address can differ from the agent's own.
     */
    @ApiModelProperty(value = "送达地址")
    private String docAddress;

    @ApiModelProperty(value = "证件类型")
    private String certificateType;

    /**
     * Read together with certificateType; the number's format depends on it.
     */
    @ApiModelProperty(value = "证件号码")
    private String certificateCode;

    @ApiModelProperty(value = "性别")
    private String sex;

    @ApiModelProperty(value = "案件用户id")
    private Integer caseUserId;

    /**
     * These audit fields carry no API descriptions.
     */
    private String status;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;

    private String remark;
}
