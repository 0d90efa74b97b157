/*
 * Describes one material entry of a lawsuit request, whose constraints are checked when the DTO is
 * validated directly or through a cascading @Valid list.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
@ApiModel(value = "诉讼材料")
public class LawSuitMaterialRequestDTO implements Serializable {

    @NotBlank(message = "材料不能为空")
    @Size(max = 60, message = "{parameter.too.long}")
    @ApiModelProperty(value = "材料ID", required = true, example = "207a60f36fbd42ddae209c1f66b2c83c")
    private String clid;

    @NotBlank(message = "材料类型不能为空")
    @Size(max = 20, message = "{parameter.too.long}")
    @ApiModelProperty(value = "材料类型", required = true, example = "01")
    private String cllx;

    @NotBlank(message = "材料名称不能为空")
    @Size(max = 100, message = "{parameter.too.long}")
    @ApiModelProperty(value = "材料名称", required = true, example = "起诉状")
    private String clmc;

    /**
     * The format note is only API documentation; validation here checks just non-blank and at most
     * 10 characters, so "GIF" passes.
     */
    @NotBlank(message = "材料格式不能为空")
    @Size(max = 10, message = "{parameter.too.long}")
    @ApiModelProperty(value = "材料格式", notes = "仅限上传JPG、PNG、DOC、DOCX,PDF", required = true, example = "JPG")
    private String clgs;

}
