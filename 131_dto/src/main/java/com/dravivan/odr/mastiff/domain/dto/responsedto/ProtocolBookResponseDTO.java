/*
 * Carries a mediation protocol document back to API clients: case number, both parties' personnel
 * lists, free-text sections, signature confirmations, rendered HTML and a file reference. Lombok
 * @Data generates the accessors, equals, hashCode and toString, and the Swagger annotations
 * document each field. The three @NotNull fields are checked only when a caller runs Bean
 * Validation on the object.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "协议书返回实体类")
public class ProtocolBookResponseDTO implements Serializable {

    /**
     * Fixed so Java serialization stays compatible; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 8635979706236042142L;

    @ApiModelProperty(notes = "协议书id", example = "2223")
    private Long protocolId;

    @ApiModelProperty(notes = "文书标题", example = "title")
    private String docTitle;

    @ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
    @NotNull(message = "{mastiff.caseNoNotBlank}")
    private String caseNo;

    @ApiModelProperty(notes = "申请方", required = true, example = "申请方")
    @NotNull(message = "{mastiff.applyUserListNotBlank}")
    private List<CaseProtocolPersonnelResponseDTO> applicantList;

    @ApiModelProperty(notes = "被申请方", required = true, example = "被申请方")
    @NotNull(message = "{mastiff.respondentUserListNotBlank}")
    private List<CaseProtocolPersonnelResponseDTO> respondentList;

    @ApiModelProperty(notes = "争议事项或调解过程", example = "争议事项或调解过程")
    private String content;

    @ApiModelProperty(notes = "达成协议或者无争议事实", example = "达成协议或者无争议事实")
    private String extendJson;

    @ApiModelProperty(notes = "是否已发送", example = "0")
    private String sendStatus;

    @ApiModelProperty(notes = "相关人员签名详情", example = "相关人员签名详情")
    private List<CaseWholeConfirmResponseDTO> confirmList;

    @ApiModelProperty(notes = "原告意见", example = "原告意见")
    private String applicantView;

    @ApiModelProperty(notes = "被告意见", example = "被告意见")
    private String respondentView;

    @ApiModelProperty(notes = "终结原因", example = "终结原因")
    private String finalMediationReason;

    @ApiModelProperty(notes = "调解员", example = "调解员")
    private String mediator;

    @ApiModelProperty(notes = "无争议证据", example = "无争议证据")
    private String undisputedEvidence;

    @ApiModelProperty(notes = "争议焦点", example = "争议焦点")
    private String disputedFouces;

    @ApiModelProperty(notes = "和解金额", example = "66.66")
    private String peacefulAmount;

    @ApiModelProperty(notes = "html", example = "<body></body>")
    private String htmlStr;

    @ApiModelProperty(notes = "上次保存时间", example = "date")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastModiftTime;

    @ApiModelProperty(notes = "文件id", example = "sdadasdas121.pdf")
    private String fileId;

}
