/*
 * A serializable data holder for a protocol document returned to API callers: it carries case and
 * organization identifiers, the applicant and respondent party lists, the parties' views, text and
 * JSON content fields, signing and sending status, mediator details and an update time. Swagger
 * annotations describe each field for generated API docs. Three fields, the case number and the
 * two party lists, carry @NotNull. Those checks apply only when a Bean Validation validator is run
 * on the object; nothing here triggers one.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.document;

import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWholeConfirmResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates getters and setters for every field, plus equals, hashCode and toString over
 * all fields and a no-argument constructor. The package-private mediators list gets accessors too.
 * Because equals and hashCode cover the nested lists and the Date, two instances compare equal
 * only if all their contents match.
 */
@Data
@ApiModel(description = "协议书返回实体类")
public class ProtocolBookResponseDTO implements Serializable {

    /**
     * Fixing the UID keeps Java serialization stable across recompiles. Changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8635979706236042142L;

    @ApiModelProperty(notes = "协议书id", example = "2223")
    private Long protocolId;

    /**
     * 机构名称
     */
    @ApiModelProperty(notes = "机构名称", required = true,example = "166C2CF751B55")
    private String orgName;

    /**
     * 案件号
     */
    @ApiModelProperty(notes = "案件号", required = true,example = "166C2CF751B55")
    @NotNull(message = "{case.number.cannot.be.empty}")
    private String caseNo;

    /**
     * 申请方
     */
    @ApiModelProperty(notes = "申请方", required = true,example = "申请方")
    @NotNull(message = "{applicant.cannot.be.empty}")
    private List<CaseProtocolPersonnelResponseDTO> applicantList;

    /**
     * 被申请方
     */
    @ApiModelProperty(notes = "被申请方", required = true,example = "被申请方")
    @NotNull(message = "{respondent.cannot.be.empty}")
    private List<CaseProtocolPersonnelResponseDTO> respondentList;

    /**
     * 争议事项或调解过程
     */
    @ApiModelProperty(notes = "争议事项或调解过程", example = "争议事项或调解过程")
    private String content;

    /**
     * 达成协议或者无争议事实
     */
    @ApiModelProperty(notes = "达成协议或者无争议事实", example = "达成协议或者无争议事实")
    private String extendJson;

    /**
     * 是否已发送
     */
    @ApiModelProperty(notes = "是否已发送", example = "0")
    private String sendStatus;

    /**
     * 相关人员签名详情
     */
    @ApiModelProperty(notes = "相关人员签名详情", example = "相关人员签名详情")
    private List<CaseWholeConfirmResponseDTO> confirmList;

    /**
     * 原告意见
     */
    @ApiModelProperty(notes = "原告意见", example = "原告意见")
    private String applicantView;

    /**
     * 被告意见
     */
    @ApiModelProperty(notes = "被告意见", example = "被告意见")
    private String respondentView;

    /**
     * 终结原因
     */
    @ApiModelProperty(notes = "终结原因", example = "终结原因")
    private String finalMediationReason;

    /**
     * 原因类型
     */
    @ApiModelProperty(notes = "原因类型", example = "终结原因")
    private String reasonType;

    /**
     * 调解员
     */
    @ApiModelProperty(notes = "调解员", example = "调解员")
    private String mediator;

    /**
     * 调解员Id
     */
    @ApiModelProperty(notes = "调解员Id", example = "调解员Id")
    private String mediatorId;

    /**
     * 文书ID
     */
    @ApiModelProperty(notes = "文书ID", example = "文书ID")
    private String fileId;

    /**
     * 签署状态
     */
    @ApiModelProperty(notes = "签署状态", example = "签署状态")
    private String confirm;

    /**
     * 富文本内容
     */
    @ApiModelProperty(notes = "富文本内容", example = "富文本内容")
    private String htmlStr;

    /**
     * 更新时间
     */
    @ApiModelProperty(notes = "更新时间", example = "更新时间")
    private Date updateTime;

    /**
     * 办案人员列表
     */
    @ApiModelProperty(notes = "办案人员列表", example = "办案人员列表")
    List<CaseProtocolPersonnelReqDTO> mediators;

    /**
     * 创建人的id
     */
    @ApiModelProperty(notes = "创建人的id", example = "办案人员列表")
    private Long createUserId;

    /**
     * 新的扩展字段
     */
    @ApiModelProperty(notes = "新的扩展字段", example = "新的扩展字段")
    private String dataJson;

}
