/*
 * Describes one litigation material, giving its type code and name, file name and stored file id;
 * all four are required and must be non-blank. The remaining fields are optional. Lombok @Data
 * supplies the accessors and value methods, and the Swagger annotations only document the model.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@ApiModel("诉讼材料")
@Data
public class SuitAttachmentRequestDTO implements Serializable {

    private static final long serialVersionUID = -6519911904101716309L;

    @ApiModelProperty(value = "材料类型代码", required = true, example = "1000")
    @NotBlank(message = "{materialTypeCode.notBlank}")
    private String materialTypeCode;

    @ApiModelProperty(value = "材料类型名称", required = true, example = "司法确认书")
    @NotBlank(message = "{materialTypeName.notBlank}")
    private String materialTypeName;

    @ApiModelProperty(value = "文件名", required = true, example = "司法确认书.doc")
    @NotBlank(message = "{fileName.notBlank}")
    private String fileName;

    @ApiModelProperty(value = "文件id", required = true, example = "d92e3d7b1eb74ccabc111974aa195290.jpg")
    @NotBlank(message = "{fileId.notBlank}")
    private String fileId;
    
    /**
     * As a Boolean wrapper this can be null, which a reader must tell apart from false.
     */
    @ApiModelProperty("给前端进行判断用的字段")
    private Boolean isCaseFile;
    
    @ApiModelProperty("文件创造者的名字")
    private String createUser;

    @ApiModelProperty("文件标识")
    private String sign;
}
