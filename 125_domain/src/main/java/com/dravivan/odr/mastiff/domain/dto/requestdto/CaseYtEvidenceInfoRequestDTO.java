/*
 * Carries one piece of case evidence as a request parameter: five text fields for its sequence
 * number, name, document format, content and address, with Lombok generating getters, setters,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 案件引调中，案件证据信息参数
 */
@Data
@ApiModel(description = "案件引调中，案件证据信息参数")
public class CaseYtEvidenceInfoRequestDTO implements Serializable {


    /**
     * Fixed serialization version; altering it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1113100082710385763L;

    /**
     * 序号
     */
    @ApiModelProperty(notes = "序号", example = "")
    private String evidenceId;

    /**
     * 证据名称
     */
    @ApiModelProperty(notes = "证据名称", example = "")
    private String evidenceName;

    /**
     * 格式（文档格式）
     */
    @ApiModelProperty(notes = "格式（文档格式）", example = "")
    private String evidenceType;

    /**
     * 证据内容
     */
    @ApiModelProperty(notes = "证据内容", example = "")
    private String evidenceObj;

    /**
     * 证据地址
     */
    @ApiModelProperty(notes = "证据地址", example = "")
    private String evidencUrl;
}
