/*
 * Request body for saving a case document: it carries the case id and number, the document type,
 * the applicant and respondent lists, free-text sections, a settlement amount and rendered HTML.
 * When Bean Validation runs on it, it rejects a null caseId, documentType, caseNo, applicantList
 * or respondentList. @NotNull still lets an empty list pass. @Valid on both lists carries
 * validation into each CaseProtocolPersonnelRequestDTO element. docTitle may be null, since @Size
 * skips null values, but if present it must be at most 30 characters. The remaining text fields,
 * including peacefulAmount, which is held as a String with no numeric check, are unchecked. Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * <p>
 * 保存文书请求参数
 * </p>
 */
@ApiModel(description = "保存文书请求参数")
@Data
public class SaveProtocolBookRequestDTO implements Serializable {
    
    /**
     * A fixed serialVersionUID keeps the serialized form stable across recompiles. Changing it
     * makes earlier serialized instances fail to deserialize with InvalidClassException, so it
     * should only change when the class becomes incompatible on purpose.
     */
    private static final long serialVersionUID = -1474193259180479959L;
    /**
     * <p>文书id</p> 
     */
    @ApiModelProperty(notes = "文书id", example = "53348bbf7f3f450aad61d3dc20544f10")
    private Long protocolId;
    /**
     * <p>文书标题(目前限定自定义文书使用)</p> 
     */
    @ApiModelProperty(notes = "文书标题（目前限自定义文书使用）", example = "Xxx协议书")
    @Size(max = 30, message = "{mastiff.custom.instrument.title.length.limit}")
    private String docTitle;
    
    /**
     * <p> 案件id</p> 
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long caseId;
    
    /**
     * <p>文书类型 {@link DocumentTypeEnum}</p> 
     */
    @ApiModelProperty(notes = "文书类型", required = true, example = "MEDIATION_BOOK")
    @NotNull(message = "{mastiff.documentTypeNotBlank}")
    private DocumentTypeEnum documentType;
    
    /**
     * <p>案件号</p> 
     */
    @ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private String caseNo;
    
    /**
     * <p>申请方</p> 
     */
    @Valid
    @ApiModelProperty(notes = "申请方", required = true, example = "33")
    @NotNull(message = "{mastiff.applyUserListNotBlank}")
    private List<CaseProtocolPersonnelRequestDTO> applicantList;
    
    /**
     * <p>被申请方</p> 
     */
    @Valid
    @ApiModelProperty(notes = "被申请方", required = true, example = "33")
    @NotNull(message = "{mastiff.respondentUserListNotBlank}")
    private List<CaseProtocolPersonnelRequestDTO> respondentList;
    
    /**
     * <p>争议事项或调解过程或调解方案</p> 
     */
    @ApiModelProperty(notes = "争议事项或调解过程或调解方案", example = "33")
    private String content;
    
    /**
     * <p>达成协议或者无争议事实</p> 
     */
    @ApiModelProperty(notes = "达成协议或者无争议事实", example = "33")
    private String extendJson;
    
    /**
     * <p>原告意见</p> 
     */
    @ApiModelProperty(notes = "原告意见", example = "233")
    private String applicantView;
    
    /**
     * <p>被告意见</p> 
     */
    @ApiModelProperty(notes = "被告意见", example = "233")
    private String respondentView;
    
    /**
     * <p>终结调解原因</p> 
     */
    @ApiModelProperty(notes = "终结调解原因", example = "33")
    private String finalMediationReason;
    
    /**
     * <p>无争议证据</p> 
     */
    @ApiModelProperty(notes = "无争议证据", example = "无争议证据")
    private String undisputedEvidence;
    
    /**
     * <p>争议焦点</p> 
     */
    @ApiModelProperty(notes = "争议焦点", example = "争议焦点")
    private String disputedFouces;
    /**
     * <p>和解金额</p> 
     */
    @ApiModelProperty(notes = "和解金额", example = "666.66")
    private String peacefulAmount;
    
    /**
     * <p>html</p> 
     */
    @ApiModelProperty(notes = "html", example = "<body></body>")
    private String htmlStr;
}
