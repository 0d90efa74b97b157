/*
 * Holds one mediation document shown in case details as a serializable data object; Lombok
 * generates accessors, equality, toString and empty and all-field constructors, and Swagger
 * annotations describe each field in the API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * <p>
 * 案件详情内现实的调解文书
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "案件详情内现实的调解文书")
@Slf4j
public class MediationDocumentResponseDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * The all-field constructor takes its parameters in this declaration order, so reordering or
     * inserting fields changes its signature for every caller.
     */
    @ApiModelProperty(notes = "材料ID", example = "484")
    private Long id;

    @ApiModelProperty(notes = "文件ID", example = "48433")
    private String documentFileId;

    @ApiModelProperty(notes = "材料名称", example = "合同1.jpg")
    private String documentName;

    @ApiModelProperty(notes = "材料类别", example = "MEDIATION")
    private String documentClass;

    @ApiModelProperty(notes = "材料类型", example = "IDENTITY_CERTIFICATE")
    private String documentType;

    @ApiModelProperty(notes = "材料所有人", example = "材料所有人")
    private String documentUser;

    @ApiModelProperty(notes = "文书类型", example = "AUTHORIZE_PROXY")
    private String sign;

    @ApiModelProperty(notes = "材料所有人ID", example = "材料所有人ID")
    private Long userId;

    @ApiModelProperty(notes = "第三方非诉附件id", example = "第三方非诉附件id")
    private String citePartyId;

    @ApiModelProperty(notes = "第三方非诉附件url", example = "第三方非诉附件url")
    private String citePartyUrl;

    /**
     * Per its documented example, 0 means identified and 1 means not identified; as an Integer it
     * may also be null.
     */
    @ApiModelProperty(notes = "文件是否鉴定过", example = "0-鉴定，1-未鉴定")
    private Integer proveFlag;

    @ApiModelProperty(notes = "文书的创建时间", example = "时间")
    private String createTime;

    @ApiModelProperty(notes = "质证文件的id", example = "质证文件的id")
    private Long proveId;

    /**
     * Unlike its neighbours, this field has no Swagger description.
     */
    private String evidenceCode;

    @ApiModelProperty(notes = "司法鉴定ID", example = "司法鉴定ID")
    private String evidenceJudgeApplyTdhDetailId;

    @ApiModelProperty(notes = "文件加密", example = "文件加密")
    private String fileSec;


}
