/*
 * Request for the dictionary entries under one parent code, such as the sample AY9000. It matches
 * LawSuitDictionary's parentCode field.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("查询字典列表请求参数")
public class LawSuitDictionaryRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "父级代码", example = "AY9000")
    private String parentCode;
}
