/*
 * Response body for a mediation scheme: case identifiers, the applicant and respondent lists, the
 * scheme text and its notice, send status, signature confirmations and document type. Lombok @Data
 * generates accessors, equals/hashCode and toString. With no constructor declared, only the
 * implicit no-arg one exists, so content and extendJson start with their default text until a
 * setter replaces them.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 调解方案信息
 */
@Data
@ApiModel(value = "调解方案", description = "调解方案")
public class MediationSchemeResponseDTO implements Serializable {


    /**
     * 序列号
     */

    private static final long serialVersionUID = -7985025052445263778L;
    @ApiModelProperty(notes = "调解方案id", example = "2223")
    private Long protocolId;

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
     * The default keeps #pros#, #reps# and #type# as placeholders. The example shows the same
     * sentence with two party names and a dispute type filled in.
     */
    @ApiModelProperty(notes = "调解方案", required = true, example = "张三与王五间的相邻关系纠纷，双方当事人已书面同意本调解组织适用无异议调解方案认可制度。现就本纠纷提出以下调解方案：")
    private String content = "#pros#与#reps#间的#type#纠纷，双方当事人已书面同意本调解组织适用无异议调解方案认可制度。现就本纠纷提出以下调解方案：";

    /**
     * Despite the field name, the default value is a plain-text notice, not JSON.
     */
    @ApiModelProperty(notes = "调解需知", required = true, example = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。")
    private String extendJson = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。";

    @ApiModelProperty(notes = "是否已发送", required = true, example = "0")
    private String sendStatus;

    @ApiModelProperty(notes = "相关人员签名详情", required = true, example = "相关人员签名详情")
    private List<CaseWholeConfirmResponseDTO> confirmList;

    @ApiModelProperty(notes = "案件id", required = true, example = "案件id")
    private Long caseId;

    @ApiModelProperty(notes = "文书类型", required = true, example = "文书类型")
    private DocumentTypeEnum documentType;
}
