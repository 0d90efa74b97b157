/*
 * Carries a mediation record to API clients: case and document identifiers, the record text and
 * its rich-text form, meeting time and place, both parties, participants and confirmations. Lombok
 * generates accessors, equals, hashCode, toString and both constructors, and the Swagger
 * annotations describe each field for the API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor takes the fields in declaration order, so reordering or
 * adding fields changes its parameter list for any caller that uses it.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "获取调解笔录")
public class MediationRecordGetResponseDTO implements Serializable {
	
	/**
	 * Fixes the Java serialization version so recompiling does not break stored or transmitted
	 * instances.
	 */
	private static final long serialVersionUID = -2326143176608490189L;
	
	@ApiModelProperty(notes = "文书ID", example = "8")
    private Long documentId;
	
    @ApiModelProperty(notes = "案件ID", example ="848")
    private Long lawCaseId;	
    
    @ApiModelProperty(notes = "文件ID", example ="848")
    private String fileId;		
    
    @ApiModelProperty(notes = "案件编号", example = "166C2CF751B55")
    private String caseNo;
    
    @ApiModelProperty(notes = "纠纷类型", example = "ADJACENCY_RELATION")
    private String disputeType;
    
    @ApiModelProperty(notes = "笔录内容", example = "调解员笔录")
    private String content;
    
    @ApiModelProperty(notes = "是否已发送", example = "0")
    private String sendStatus;	
    
    /**
     * Kept as plain text, so no date pattern is applied to it on serialization, unlike the
     * last-saved time below.
     */
    @ApiModelProperty(notes = "时间", example = "2018-11-09 09:00")
    private String time;
    
    @ApiModelProperty(notes = "地点", example = "厦门市")
    private String location;

    @ApiModelProperty(notes = "备注", example = "湖里区")
    private String remark;
    
    @ApiModelProperty(notes = "相关人员确认情况", example = "相关人员确认情况")
    private List<ClerkConfirmAllResponseDTO> lawWholeConfirms;
    
    @ApiModelProperty(notes = "会议参与人信息", example = "会议参与人信息")
    private List<MediationPersonalResponseDTO> mediationParticipants;

    @ApiModelProperty(notes = "申请方", required = true, example = "申请方")
    private List<CaseProtocolPersonnelResponseDTO> applicantList;

    @ApiModelProperty(notes = "被申请方", required = true, example = "被申请方")
    private List<CaseProtocolPersonnelResponseDTO> respondentList;    
        
    @ApiModelProperty(notes = "富文本", example = "富文本")
    private String htmlStr;
    
    @ApiModelProperty(notes = "上次保存时间", example = "date")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastModiftTime;
    
}
