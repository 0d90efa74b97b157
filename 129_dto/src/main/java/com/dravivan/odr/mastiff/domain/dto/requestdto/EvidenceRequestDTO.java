/*
 * Holds the request parameters for referencing an evidence file; three fields must be non-null
 * when validated, two are optional, and Lombok supplies accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 引调证据文件请求参数
 *
 */
@Data
@ApiModel(description = "引调证据文件请求参数")
public class EvidenceRequestDTO implements Serializable {

    /**
     * Changing this fixed value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * NotNull rejects only null, so an empty string still passes; the braces mark a key looked up
     * in the validation message bundle.
     */
    @ApiModelProperty(notes = "证据id", required = true, example = "")
    @NotNull(message = "{evidence.id.cannot.be.empty}")
    private String zjid;

    @ApiModelProperty(notes = "证据名称", required = true, example = "")
    @NotNull(message = "{name.of.the.evidence.cannot.be.empty}")
    private String zjmc;

    @ApiModelProperty(notes = "证明对象", example = "")
    private String zmdx;

    @ApiModelProperty(notes = "证据文件url地址", required = true, example = "")
    @NotNull(message = "{evidence.file.url.address.cannot.be.empty}")
    private String zjwjUrl;

    @ApiModelProperty(notes = "证据来源", example = "")
    private String zjly;
}
