/*
 * Describes one case attachment in API responses, and can be built empty or copied from a
 * SuitAttachment entity. The entity constructor fills only the id, file id, file name, sign and
 * material type code and name. The other fields stay null until they are set through Lombok
 * setters.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "附件")
public class SuitDocumentResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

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
    private Long suitId;
    private String typeName;
    private String typeCode;

    /**
     * Declared explicitly because adding the entity constructor removes Java's implicit
     * no-argument constructor, which setter-based creation needs.
     */
    public SuitDocumentResponseDTO() {

    }

    /**
     * Reads from the argument straight away, so passing null throws a NullPointerException before
     * any field is set.
     */
    public SuitDocumentResponseDTO(SuitAttachment suitAttachment) {
        this.id = suitAttachment.getId();
        this.documentFileId = suitAttachment.getFileId();
        this.documentName = suitAttachment.getFileName();
        this.sign = suitAttachment.getSign();
        this.typeCode = suitAttachment.getMaterialTypeCode();
        this.typeName = suitAttachment.getMaterialTypeName();
    }
}
