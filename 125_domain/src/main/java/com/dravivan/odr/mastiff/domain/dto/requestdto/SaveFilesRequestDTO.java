/*
 * Describes a multi-file upload: a material category code, a subcategory code and the list of
 * files. The two codes come from the materialType endpoint's results, and the files are validated
 * one by one.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @类描述: 多文件上传请求参数
 */
@Data
@ApiModel(description = "多文件上传请求参数")
public class SaveFilesRequestDTO implements Serializable {

    private static final long serialVersionUID = 8041985578406016617L;

    @NotNull( message = "categoryMiddle不能为空" )
    @ApiModelProperty(notes = "数据来源接口 /mastiff/file/materialType 返回的参数 materialTypes集合中的某一类code值", required = true, example = "IDENTITY_CERTIFICATE")
    private String categoryMiddle;

    @NotNull( message = "sign不能为空" )
    @ApiModelProperty(notes = "数据来源接口 /mastiff/file/materialType 返回的参数 materialSubTypes集合中的某一子类的code值", required = true, example = "AUTHORIZE_PROXY")
    private String sign;

    @Valid
    @ApiModelProperty(notes = "文件", required = true)
    private List<FilesRequestDTO> files;

}
