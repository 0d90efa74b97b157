/*
 * Holds the data for saving a case document. It names the case and document type and lists the
 * applicant and respondent personnel. It also carries optional text sections: the content, the
 * agreement or undisputed facts, each side's view and a reason for ending mediation. Case id,
 * document type, case number and both party lists are required. Lombok's @Data generates the
 * accessors and equality methods.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "保存文书请求参数")
@Data
public class SaveProtocolBookRequestDTO implements Serializable {

    private static final long serialVersionUID = -1474193259180479959L;

    /**
     * This is the id of an existing document. Unlike caseId, it has no NotNull check, so null
     * passes validation.
     */
    @ApiModelProperty(notes = "文书id", example = "53348bbf7f3f450aad61d3dc20544f10")
    private Long protocolId;

    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    @ApiModelProperty(notes = "文书类型", required = true, example = "MEDIATION_BOOK")
    @NotNull(message = "{document.type.cannot.be.empty}")
    private DocumentTypeEnum documentType;

    @ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
    @NotNull(message = "{case.number.cannot.be.empty}")
    private String caseNo;

    @Valid
    @ApiModelProperty(notes = "申请方", required = true, example = "33")
    @NotNull(message = "{applicant.cannot.be.empty}")
    private List<CaseProtocolPersonnelRequestDTO> applicantList;

    @Valid
    @ApiModelProperty(notes = "被申请方", required = true, example = "33")
    @NotNull(message = "{respondent.cannot.be.empty}")
    private List<CaseProtocolPersonnelRequestDTO> respondentList;

    @ApiModelProperty(notes = "争议事项或调解过程或调解方案", example = "33")
    private String content;

    /**
     * Despite its name, this is a plain string, and nothing here parses it or checks that it is
     * JSON.
     */
    @ApiModelProperty(notes = "达成协议或者无争议事实", example = "33")
    private String extendJson;

    @ApiModelProperty(notes = "原告意见", example = "233")
    private String applicantView;

    @ApiModelProperty(notes = "被告意见", example = "233")
    private String respondentView;

    /**
     * Optional here, whereas MediationSuccessFailRequestDTO requires its reasonType.
     */
    @ApiModelProperty(notes = "原因类型")
    private MediationSuccessEnum reasonType;

    @ApiModelProperty(notes = "终结调解原因", example = "33")
    private String finalMediationReason;
}
