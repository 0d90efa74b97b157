/*
 * Describes one attachment of an enforcement record in API responses, with Lombok accessors and a
 * framework serializer for createTime. The explicit fileId setter replaces the one Lombok would
 * generate and derives both URL fields from the file id. downLoadUrl is always set; previewUrl is
 * set only for image extensions. Calling the previewUrl or downLoadUrl setters afterwards
 * overwrites the derived values.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 令状附件信息返回
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@ApiModel("令状-非诉执行附件信息返回")
public class WritAttachmentResDTO implements Serializable {

    private static final long serialVersionUID = 5036264692898582796L;

    @ApiModelProperty(notes = "人员ID")
    private Long id;

    /**
     * 创建时间
     */
    @ApiModelProperty(notes = "创建时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    /**
     * 令状-非诉id
     */
    @ApiModelProperty("令状-非诉id")
    private Long writId;

    /**
     * 附件大类型
     */
    @ApiModelProperty("附件大类型code,见接口提供")
    private String categoryBig;

    /**
     * 附件大类型名称
     */
    @ApiModelProperty("附件大类型名称,见接口提供")
    private String categoryBigName;

    /**
     * 附件名称
     */
    @ApiModelProperty("附件名称")
    private String name;

    /**
     * fileId
     */
    @ApiModelProperty("fileId")
    private String fileId;

    /**
     * 上传人信息，暂时传当前人的手机号
     */
    @ApiModelProperty("上传人信息，暂时传当前人的手机号")
    private String uploadUser;

    /**
     * 图片预览地址
     */
    @ApiModelProperty("图片预览地址")
    private String previewUrl;

    /**
     * 下载地址
     */
    @ApiModelProperty("下载地址")
    private String downLoadUrl;

    /**
     * @param fileId 要设置的 fileId
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
        // fileId must be non-null here. The extension is the text after the last dot; a dot at
        // index 0, as in ".png", counts as no extension.
        int lastIndexOf = fileId.lastIndexOf(".");
        if (lastIndexOf > 0) {
            // Lowercasing makes the match case-insensitive: "scan.PNG" yields "png" and gets a
            // preview path, with the original fileId appended unchanged.
            String extension = fileId.substring(lastIndexOf + 1).toLowerCase();
            List<String> imageExtensions = Arrays.asList("jpg", "bmp", "jpeg", "png", "gif");
            if (imageExtensions.contains(extension)) {
                previewUrl = "/basicGateway/file/previewImg/" + fileId;
            }
        }
        // Set for every fileId, whether or not it is an image.
        downLoadUrl = "/basicGateway/file/download/"+fileId;
    }
}
