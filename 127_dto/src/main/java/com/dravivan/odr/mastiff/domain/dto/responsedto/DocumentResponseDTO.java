/*
 * Describes one case document in a response, with its id, display name, type code and meeting id
 * all held as strings, and it can be built from a combined "TYPE:id" string.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class DocumentResponseDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -689120040701509878L;

    @ApiModelProperty(notes = "文书id", example = "3")
    private String documentId;

    @ApiModelProperty(notes = "文书名称", example = "调解协议书")
    private String documentName;

    @ApiModelProperty(notes = "文书类型", example = "MEDIATION_BOOK")
    private String documentType;
    
    @ApiModelProperty(notes = "会议id", example = "23")
    private String meetingId;

    /**
     * 根据"文书类型:文书id"格式的字符串构造
     */
    public DocumentResponseDTO(String typeAndId, String meetingId) {
        // For "MEDIATION_BOOK:3" this gives ["MEDIATION_BOOK", "3"]. Input without a colon makes
        // split[1] throw ArrayIndexOutOfBoundsException.
        String[] split = typeAndId.split(":");
        // valueOf is case-sensitive and throws IllegalArgumentException on an unknown prefix
        // before any field is assigned.
        DocumentTypeEnum documentTypeEnum = DocumentTypeEnum.valueOf(split[0]);
        this.documentId = split[1];
        this.documentName = documentTypeEnum.getName();
        this.documentType = documentTypeEnum.name();
        this.meetingId = meetingId;
    }
}
