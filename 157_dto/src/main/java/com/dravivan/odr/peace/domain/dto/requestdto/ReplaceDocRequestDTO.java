/*
 * Carries the hearing or case-space id, the document id and the file id for a document-replacement
 * request.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 替换文书
 *
 */
@ApiModel(description = "替换文书文件id")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReplaceDocRequestDTO implements Serializable {
    private static final long serialVersionUID = -6754159560179794688L;

    /**
     * The all-args constructor takes mediationId, docId and fileId in this declaration order, so
     * reordering the fields changes its signature.
     */
    @ApiModelProperty("庭审/案件空间id")
    private Long mediationId;

    @ApiModelProperty("文书id")
    private Long docId;

    @ApiModelProperty("文书文件id")
    private String fileId;
}
