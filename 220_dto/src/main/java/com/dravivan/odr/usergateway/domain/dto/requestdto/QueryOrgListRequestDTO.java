/*
 * Filter for listing organizations, made of a required type code plus optional region codes and
 * exclusion options.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 查询机构列表
 *
 */
@Data
public class QueryOrgListRequestDTO implements Serializable {

    private static final long serialVersionUID = -2158179749933938688L;

    @NotBlank(message = "机构类型不能为空")
    @ApiModelProperty(value = "机构类型", required = true)
    private String typeCode;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String excludeRemark;

    /**
     * This is a Boolean wrapper, so it can be left null, which is distinct from false.
     */
    private Boolean excludeCodeEmpty;
}
