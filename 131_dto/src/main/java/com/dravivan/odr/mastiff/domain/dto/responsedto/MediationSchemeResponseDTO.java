/*
 * Carries a mediation scheme between the service and its clients: the case number, the lists of
 * parties on each side, the scheme text and notice, send status, signature confirmations,
 * rich-text HTML and last save time. Lombok generates the accessors, equals, hashCode and
 * toString, and Swagger annotations describe each field for API docs.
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

@ApiModel(value = "调解方案", description = "调解方案")
@Data
public class MediationSchemeResponseDTO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -7985025052445263778L;
    
    @ApiModelProperty(notes = "调解方案id", example = "2223")
    private Long protocolId;

    /**
     * These NotNull checks take effect only when a caller runs bean validation on the object.
     */
    @ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
    @NotNull(message = "{mastiff.caseNoNotBlank}")
    private String caseNo;
    
    @ApiModelProperty(notes = "申请方", required = true, example = "申请方")
    @NotNull(message = "{mastiff.applyUserListNotBlank}")
    private List<CaseProtocolPersonnelResponseDTO> applicantList;

    @ApiModelProperty(notes = "被申请方", required = true, example = "被申请方") 
    @NotNull(message = "{mastiff.respondentUserListNotBlank}")
    private List<CaseProtocolPersonnelResponseDTO> respondentList;
    
    /**
     * The default text holds the unfilled tokens #pros#, #reps# and #type#, which stay literal
     * unless code substitutes them.
     */
    @ApiModelProperty(notes = "调解方案", required = true, example = "张三与王五间的相邻关系纠纷，双方当事人已书面同意本调解组织适用无异议调解方案认可制度。现就本纠纷提出以下调解方案：")  
    private String content = "#pros#与#reps#间的#type#纠纷，双方当事人已书面同意本调解组织适用无异议调解方案认可制度。现就本纠纷提出以下调解方案：";
    
    /**
     * Defaults to plain notice prose rather than JSON.
     */
    @ApiModelProperty(notes = "调解需知", required = true, example = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。") 
    private String extendJson = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。";
    
    /**
     * Kept as a string, so the example status is "0" rather than a number.
     */
    @ApiModelProperty(notes = "是否已发送", required = true, example = "0") 
    private String sendStatus;
    
    @ApiModelProperty(notes = "相关人员签名详情", required = true, example = "相关人员签名详情")  
    private List<CaseWholeConfirmResponseDTO> confirmList;
    
    @ApiModelProperty(notes = "富文本", required = true, example = "富文本")  
    private String htmlStr;

    /**
     * Serialized as "yyyy-MM-dd HH:mm:ss" in GMT+8, so an instant at 00:30 UTC renders as 08:30
     * that day.
     */
    @ApiModelProperty(notes = "上次保存时间", example = "date")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastModiftTime;
      
}
