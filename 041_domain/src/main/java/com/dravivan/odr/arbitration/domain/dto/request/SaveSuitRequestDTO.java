/*
 * Request body for saving a lawsuit or judicial-confirmation filing. Bean Validation checks the
 * scalar fields, and @Valid carries the checks into each applicant, respondent and attachment
 * element. Lombok's @Data generates the getters, setters, equals, hashCode and toString. The
 * Swagger annotations only shape the generated API documentation.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel(value = "保存诉讼")
@Data
public class SaveSuitRequestDTO implements Serializable {

    /**
     * Fixed serialization id. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2204757114565607086L;

    /**
     * No constraint is set, so a null type passes validation.
     */
    @ApiModelProperty(value = "诉讼或司法确认 SUIT-诉讼 JUDICIAL-司法确认", required = false, example = "SUIT")
    private SuitTypeEnums type;

    @NotBlank(message = "{courtName.notBlank}")
    @ApiModelProperty(value = "法院名称", required = true, example = "北京市石景山区人民法院")
    @Size(max = 255, message = "{parameter.too.long}")
    private String courtName;

    @NotBlank(message = "{courtCode.notBlank}")
    @ApiModelProperty(value = "法院编码", required = true, example = "5")
    @Size(max = 255, message = "{parameter.too.long}")
    private String courtCode;

    @NotBlank(message = "{caseType.notBlank}")
    @ApiModelProperty(value = "诉讼类型代码", required = true, example = "2")
    @Size(max = 50, message = "{parameter.too.long}")
    private String caseType;

    @NotBlank(message = "{caseTypeName.notBlank}")
    @ApiModelProperty(value = "诉讼类型名称", required = true, example = "民事")
    @Size(max = 255, message = "{parameter.too.long}")
    private String caseTypeName;

    @ApiModelProperty(value = "申请人列表", required = true)
    @NotEmpty(message = "{applicant.notEmpty}")
    @Valid
    private List<SuitUserRequestDTO> applicants;

    @ApiModelProperty("被申请人列表")
    @NotEmpty(message = "{respondent.notEmpty}")
    @Valid
    private List<SuitUserRequestDTO> respondents;

    @ApiModelProperty("第三人列表")
    private List<SuitUserRequestDTO> thirds;

    @NotBlank(message = "{causeCode.notBlank}")
    @ApiModelProperty(value = "案由代码", required = true, example = "9003")
    @Size(max = 255, message = "{parameter.too.long}")
    private String causeCode;

    @NotBlank(message = "{causeName.notBlank}")
    @ApiModelProperty(value = "案由名称", required = true, example = "生命权、健康权、身体权纠纷")
    @Size(max = 2048, message = "{parameter.too.long}")
    private String causeName;

    @ApiModelProperty(value = "申请人诉求", required = true, example = "还款")
    private String appeal;

    @ApiModelProperty(value = "纠纷类型", example = "医疗纠纷")
    @Size(max = 100, message = "{parameter.too.long}")
    private String disputeType;

    @ApiModelProperty(value = "纠纷类型代码" ,example = "MEDICAL_TANGLE")
    @Size(max = 100, message = "{parameter.too.long}")
    private String disputeTypeCode;

    @ApiModelProperty(value = "案件材料列表", required = true)
    @Valid
    private List<SuitAttachmentRequestDTO> attachments;

    @ApiModelProperty(value = "案件Id", example = "10000")
    private Long lawCaseId;

    @ApiModelProperty(value = "案件编号", example = "10000")
    private String lawCaseNo;

    /**
     * The wrapper type lets the amount stay null when the client omits it.
     */
    @ApiModelProperty(notes = "标的金额", example = "0.0")
    private Float targetAmount;

    /**
     * hidden only removes the field from the generated docs; validation treats it like any
     * unannotated field.
     */
    @ApiModelProperty(notes = "案件编号", hidden = true)
    private String caseNo;

    @ApiModelProperty(notes = "诉讼编号", hidden = true)
    private String suitNo;

    @ApiModelProperty(value = "公告标题", example = "这是公告标题")
    @Size(max = 50, message = "{parameter.too.long}")
    private String noticeTitle;

    @ApiModelProperty(notes = "suit ID", example = "1")
    private Long id;

    private String hytjMediationId;
}
