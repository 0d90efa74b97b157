/*
 * Carries an agreement document back to callers: its ids, case number, applicant, respondent and
 * third-party personnel, two text bodies, a send flag, signature details, assisting mediators, and
 * a file name and id. The @NotNull checks on caseNo, applicantList and respondentList apply only
 * when a validator checks the object, and empty lists still pass. thirdList is documented as
 * required but has no such check. Lombok also generates accessors for the package-private
 * mediatorHelpPersonList.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.MediatorHelpPersonResponseDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode compare every non-static field by content, lists included, and do not
 * consult a superclass.
 */
@EqualsAndHashCode
@Data
@ApiModel(description = "协议书返回实体类")
public class ProtocolBookResponseDTO implements Serializable {


    /**
     * This stays fixed so serialized instances remain readable after compatible edits to the
     * class. Changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 8635979706236042142L;

    /**
     * 协议书id
     */
    @ApiModelProperty(notes = "协议书id", example = "2223")
    private Long protocolId;
    /**
     * 案件编号
     */
    @ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
    @NotNull(message = "案件号不能为空")
    private String caseNo;
    /**
     * 申请方
     */
    @ApiModelProperty(notes = "申请方", required = true, example = "申请方")
    @NotNull(message = "申请方不能为空")
    private List<CaseProtocolPersonnelResponseDTO> applicantList;
    /**
     * 被申请方
     */
    @ApiModelProperty(notes = "被申请方", required = true, example = "被申请方")
    @NotNull(message = "被申请方不能为空")
    private List<CaseProtocolPersonnelResponseDTO> respondentList;
    /**
     * 第三人
     */
    @ApiModelProperty(notes = "第三人", required = true, example = "第三人")
    private List<CaseProtocolPersonnelResponseDTO> thirdList;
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
     * 助调人员列表
     */
    @ApiModelProperty(notes = "协助调解员列表")
    List<MediatorHelpPersonResponseDTO> mediatorHelpPersonList;

    /**
     * 文档名称
     */
    @ApiModelProperty(notes = "文档名称")
    private String docName;

    /**
     * 文件id
     */
    @ApiModelProperty(notes = "文件id")
    private String fileId;


}
