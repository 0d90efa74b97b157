/*
 * Carries the three values a client supplies to download one news attachment. Each field is
 * bean-validated as non-null, and Lombok generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class NewsAttachmentDownloadRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "新闻类型", required = true, example = "ANNOUNCEMENT")
    @NotNull(message = "新闻类型不能为空")
    private String typeCode;

    @ApiModelProperty(notes = "文件id", required = true, example = "123123")
    @NotNull(message = "文件id不能为空")
    private String fileId;

    /**
     * Because objectId is a Long wrapper, an absent value stays null and fails validation rather
     * than defaulting to zero.
     */
    @ApiModelProperty(notes = "业务id", required = true, example = "1000019")
    @NotNull(message = "业务id不能为空")
    private Long objectId;

}
