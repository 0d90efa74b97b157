/*
 * Response returned after saving a case user, carrying the saved person's id and the attached
 * proxy authorisation document; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 保存案件用户人员返回实体
 *
 */
@Data
@ApiModel(description = "保存案件用户人员返回实体")
public class SaveCaseUserResponseDTO implements Serializable {

    private static final long serialVersionUID = -3709426318816952152L;

    @ApiModelProperty(notes = "人员id", example = "3423")
    private Long id;

    /**
     * This numeric attachment key is separate from proxyFileId below, which holds a stored file
     * name with extension.
     */
    @ApiModelProperty(notes = "代理人委托书主键id", example = "666")
    private Long attachmentId;

    @ApiModelProperty(notes = "代理人委托书id", example = "8087e85cfe0f4c19932956629ea30034.docx")
    private String proxyFileId;

    @ApiModelProperty(notes = "代理人委托书名称", example = "授权委托书.doc")
    private String proxyFileName;

}
