/*
 * Carries a request to save a lawsuit or judicial-confirmation record for a case. Bean Validation
 * checks it before use and cascades into each nested party and attachment. Swagger annotations
 * document the fields, and Lombok @Data generates accessors, equals, hashCode and toString.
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
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("保存诉讼")
public class SaveSuitRequestDTO implements Serializable {

    private static final long serialVersionUID = 2204757114565607086L;
    @ApiModelProperty(value = "诉讼或司法确认 SUIT-诉讼 JUDICIAL-司法确认", required = true, example = "SUIT")
    private SuitTypeEnums type;

    @ApiModelProperty(value = "法院名称", example = "北京市石景山区人民法院")
    private String courtName;

    @ApiModelProperty(value = "法院编码", example = "5")
    private String courtCode;

    @ApiModelProperty(value = "诉讼类型代码", example = "2")
    private String caseType;

    @ApiModelProperty(value = "诉讼类型名称", example = "民事")
    private String caseTypeName;

    @ApiModelProperty(value = "申请人列表", required = true)
    @NotEmpty(message = "{arbitration.applicantNotBlank}")
    @Valid
    private List<SuitUserRequestDTO> applicants;

    /**
     * At least one respondent is needed, and each respondent element is validated in the same way
     * as the applicants.
     */
    @ApiModelProperty(value = "被申请人列表", required = true)
    @NotEmpty(message = "{arbitration.applicantNotBlank}")
    @Valid
    private List<SuitUserRequestDTO> respondents;
    /**
     * The code and name pairs, such as causeCode and causeName, carry no constraints, so either
     * one may be null independently of the other.
     */
    @ApiModelProperty(value = "案由代码", example = "9003")
    private String causeCode;

    @ApiModelProperty(value = "案由名称", example = "生命权、健康权、身体权纠纷")
    private String causeName;

    @ApiModelProperty(value = "申请人诉求", required = true, example = "还款")
    @NotBlank(message = "{arbitration.appealNotBlank}")
    private String appeal;

    @ApiModelProperty(value = "纠纷类型", required = true, example = "医疗纠纷")
    @NotBlank(message = "{arbitration.paramNotBlank}")
    private String disputeType;

    @ApiModelProperty(value = "纠纷类型代码", required = true, example = "MEDICAL_TANGLE")
    @NotBlank(message = "{arbitration.paramNotBlank}")
    private String disputeTypeCode;

    @ApiModelProperty("案件材料列表")
    @Valid
    private List<SuitAttachmentRequestDTO> attachments;

    /**
     * This is the only required non-text field; a null value fails with the caseIdNotBlank
     * message.
     */
    @ApiModelProperty(value = "案件Id", example = "10000", required = true)
    @NotNull(message = "{arbitration.caseIdNotBlank}")
    private Long lawCaseId;

    @ApiModelProperty(notes = "标的金额", example = "0.0")
    private Float targetAmount;

}
