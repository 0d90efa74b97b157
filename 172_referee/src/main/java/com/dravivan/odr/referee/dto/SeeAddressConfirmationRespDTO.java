/*
 * Carries one party's data for viewing an address confirmation document: the case number and
 * dispute type, the party's identity, type and agents, and the signature file ids and QR code
 * preview addresses for both the party and the mediator. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "查看地址文书DTO")
@Data
public class SeeAddressConfirmationRespDTO implements Serializable {

    /**
     * Set explicitly so the serialized form's version id does not change when the class is
     * recompiled.
     */
    private static final long serialVersionUID = -2948573242009017637L;
    @ApiModelProperty(notes = "案号")
    private String caseNo;

    @ApiModelProperty(notes = "调解员Id")
    private Long mediatorId;

    @ApiModelProperty(notes = "案由")
    private String disputeType;

    /**
     * Held as a raw JSON string, and nothing here parses or checks it.
     */
    @ApiModelProperty(notes = "Json")
    private String extendJson;

    @ApiModelProperty(notes = "当事人id")
    private Long userId;

    @ApiModelProperty(notes = "当事人姓名")
    private String userName;

    @ApiModelProperty(notes = "当事人类型")
    private String caseUserType;

    @ApiModelProperty(notes = "当事人身份证")
    private String idCard;

    @ApiModelProperty(notes = "代理人信息")
    private List<AgentRespDTO> agents;

    @ApiModelProperty(notes = "当事人二维码预览地址")
    private String partyQrCode;

    @ApiModelProperty(notes = "当事人签名文件id")
    private String partyFileId;

    @ApiModelProperty(notes = "调解员姓名")
    private String mediatorName;

    @ApiModelProperty(notes = "调解员二维码预览地址")
    private String mediatorQrCode;

    @ApiModelProperty(notes = "调解员签名文件id")
    private String mediatorFileId;

    /**
     * The three codes are only documented, and as a plain String nothing here enforces them.
     */
    @ApiModelProperty(notes = "角色类型:UNINCORPORATED_ORGANIZATION 非法人组织JURIDICAL_PERSON 法人NATURAL_PERSON 自然人")
    private String userType;

    @ApiModelProperty(notes = "法定负责人姓名或机构负责人姓名")
    private String corporation;

    @ApiModelProperty(notes = "信用代码")
    private String creditCode;

    /**
     * The note names only SIGN_YES_AGENT, which means an agent signs, and gives no other values.
     */
    @ApiModelProperty(notes = "签署类型，SIGN_YES_AGENT为代理人签署")
    private String confirmFlag;

}
