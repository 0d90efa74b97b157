package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.wangxin;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 第三方网新-新增调解案件请求类型信息
 */
@ApiModel(description = "第三方网新-新增调解案件请求类型信息")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WXSaveCaseLawCaseRequestRecordDto {

    /**
     * 请求类型编码
     */
    @ApiModelProperty(notes = "请求类型编码", example = "string", required = true)
    @NotBlank(message = "{requestTypeCode.cannot.be.empty}")
    private String requestTypeCode;

    /**
     * 请求类型描述
     */
    @NotBlank(message = "{requestTypeDesc.cannot.be.empty}")
    @ApiModelProperty(notes = "请求类型描述", example = "string", required = true)
    private String requestTypeDesc;

    /**
     * 标的（元）
     */
    @ApiModelProperty(notes = "标的（元）", example = "float", required = true)
    @NotNull
    @Min(0)
    private BigDecimal subject;

    /**
     * 是否主案
     */
    @ApiModelProperty(notes = "是否主案,false:否;true:是", example = "false", required = true)
    private Boolean isMaincase;
}
