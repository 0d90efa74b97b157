/*
 * Carries judicial appraisal data to be saved; no field has a validation constraint, so any may be
 * null, and Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "保存司法鉴定信息请求参数")
public class SaveAppraisalRequestDTO implements Serializable {
    private static final long serialVersionUID = -4206563050922531761L;

    @ApiModelProperty(notes = "id，非必填", example = "1")
    private Long id;

    @ApiModelProperty(notes = "鉴定流水号，非必填", example = "b0beb7588326482990008748e23b4b75")
    private String flowNo;

    @ApiModelProperty(notes = "案件id", example = "1")
    private Long lawCaseId;

    /**
     * A plain String rather than an enum, so values outside the three listed states are not
     * rejected by this class.
     */
    @ApiModelProperty(notes = "鉴定状态。无需鉴定：APPRAISAL_NO_NEED、待鉴定：APPRAISAL_WAIT、已鉴定：APPRAISAL_COMPLETE",
            example = "APPRAISAL_COMPLETE")
    private String appraisalState;

    @ApiModelProperty(notes = "鉴定结论", example = "鉴定结论......")
    private String conclusion;

    @ApiModelProperty(notes = "鉴定材料")
    private List<LawAttachmentUpFileRequestDTO> attachmentList;
}
