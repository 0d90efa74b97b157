/*
 * Request to confirm or reject a judicial confirmation for a suit and its mediation case. flag
 * says that no file upload is needed; otherwise fileId, fileName and the material type describe
 * the document. userId and userName record the operator.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import com.dravivan.odr.arbitration.enums.JudicialMaterialTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("司法确认/驳回请求参数")
public class SuitConfirmRequsetDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "诉讼id")
    private Long suitId;

    @ApiModelProperty(value = "调解案件id")
    private Long caseId;

    @ApiModelProperty(value = "是否无需上传文件")
    private Boolean flag;

    @ApiModelProperty(value = "文件id")
    private String fileId;

    @ApiModelProperty(value = "文件名")
    private String fileName;

    @ApiModelProperty(value = "文件材料类型")
    private JudicialMaterialTypeEnums suitAttachmentEnums;

    @ApiModelProperty(value = "操作人id")
    private Long userId;

    @ApiModelProperty(value = "操作人")
    private String userName;
}
