/*
 * Carries one evidence file to fetch, bound from JSON with unknown keys ignored; Lombok @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@ApiModel(description = "引调证据文件请求参数")
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvidenceRequestV3DTO implements Serializable {

    // 序列号
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "文件名称", required = true, example = "")
    @NotNull(message = "{mastiff.zjmcNotBlank}")
    private String wjmc;

    @ApiModelProperty(notes = "文件下载路径", required = true, example = "")
    @NotNull(message = "{mastiff.zjwjUrlNotBlank}")
    private String httpurl;

    /**
     * Although Swagger marks the format as required, no constraint checks it, so null passes
     * validation.
     */
    @ApiModelProperty(notes = "文件格式", required = true, example = "")
    private String wjgs;
}
