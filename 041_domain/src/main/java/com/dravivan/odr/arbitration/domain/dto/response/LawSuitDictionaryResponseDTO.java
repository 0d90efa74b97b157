/*
 * A dictionary entry returned to the client. It has the same code, name and parentCode as a
 * LawSuitDictionary row but none of the base entity fields.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("字典")
public class LawSuitDictionaryResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "代码")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "父级代码")
    private String parentCode;
}
