/*
 * Carries a case's protocol document back to API callers. It holds the case number, the applicant
 * and respondent party lists, the mediation text, the send and sign state, per-person signature
 * confirmations, the mediator and the linked file. Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.document;

import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWholeConfirmResponseDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 协议书返回实体类
 *
 **/
@Data
@ApiModel(description = "协议书返回实体类")
public class ProtocolBookResponseDTO implements Serializable {

    /**
     * Java serialization checks this value, so changing it makes earlier serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 8635979706236042142L;
    @ApiModelProperty(notes = "协议书id", example = "2223")
    private Long protocolId;

    @ApiModelProperty(notes = "机构名称", required = true, example = "166C2CF751B55")
    private String orgName;

    @ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
    @NotNull(message = "{case.number.cannot.be.empty}")
    private String caseNo;

    @ApiModelProperty(notes = "申请方", required = true, example = "申请方")
    @NotNull(message = "{applicant.cannot.be.empty}")
    private List<CaseProtocolPersonnelResponseDTO> applicantList;

    @ApiModelProperty(notes = "被申请方", required = true, example = "被申请方")
    @NotNull(message = "{respondent.cannot.be.empty}")
    private List<CaseProtocolPersonnelResponseDTO> respondentList;

    @ApiModelProperty(notes = "争议事项或调解过程", example = "争议事项或调解过程")
    private String content;

    @ApiModelProperty(notes = "达成协议或者无争议事实", example = "达成协议或者无争议事实")
    private String extendJson;

    /**
     * Stored as free text with the example "0", and no enum limits its values.
     */
    @ApiModelProperty(notes = "是否已发送", example = "0")
    private String sendStatus;

    private String signStatus;

    /**
     * A Boolean wrapper can be null, so unboxing it to a primitive boolean throws
     * NullPointerException.
     */
    private Boolean needSign;

    @ApiModelProperty(notes = "相关人员签名详情", example = "相关人员签名详情")
    private List<CaseWholeConfirmResponseDTO> confirmList;

    @ApiModelProperty(notes = "原告意见", example = "原告意见")
    private String applicantView;

    @ApiModelProperty(notes = "被告意见", example = "被告意见")
    private String respondentView;

    @ApiModelProperty(notes = "终结原因", example = "终结原因")
    private String finalMediationReason;

    @ApiModelProperty(notes = "原因类型", example = "终结原因")
    private String reasonType;

    @ApiModelProperty(notes = "调解员", example = "调解员")
    private String mediator;

    private Long mediatorId;

    @ApiModelProperty(notes = "文书ID", example = "文书ID")
    private String fileId;

    /**
     * Per the note, 0 means fewer than five people and any other value is the actual count, so 7
     * means seven.
     */
    @ApiModelProperty(notes = "调解失败涉及人数。0代表5人以下，5人以上为具体人数",required = false)
    private Integer failurePersonNum;

    @ApiModelProperty(notes = "文档名称", example = "文档名称")
    private String docName;



}
