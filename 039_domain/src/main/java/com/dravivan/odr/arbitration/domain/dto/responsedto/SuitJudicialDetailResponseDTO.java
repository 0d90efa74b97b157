/*
 * Response model for the details of a judicial confirmation case: it groups the basic case
 * information, the applicants with their agents, and the civil ruling attachments into one
 * serializable object. Lombok @Data generates its accessors.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import com.dravivan.odr.arbitration.domain.dto.SuitJudicialInfoDTO;
import com.dravivan.odr.arbitration.domain.dto.SuitLitigantDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 司法确认案件详情DTO
 * </p>
 *
 */
@Data
@ApiModel(description = "司法确认案件详情")
public class SuitJudicialDetailResponseDTO implements Serializable {

    private static final long serialVersionUID = -452628890994322180L;

    @ApiModelProperty(notes = "司法确认案件基本信息")
    private SuitJudicialInfoDTO judicialInfo;

    @ApiModelProperty(notes = "申请人及代理人信息")
    private List<SuitLitigantDTO> suitLitigants;

    @ApiModelProperty(notes = "民事裁定书信息")
    List<SuitAttachmentSimpleResponseDTO> civilOrder;

}
