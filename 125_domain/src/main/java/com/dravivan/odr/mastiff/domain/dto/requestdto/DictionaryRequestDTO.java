/*
 * Request for dictionary entries under one parent code, built empty or with the code passed in.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 字典请求对象
 */
@Data
@NoArgsConstructor
public class DictionaryRequestDTO implements Serializable {

    private static final long serialVersionUID = -974362115581405977L;

    @ApiModelProperty(notes = "字典父级code", required = true, example = "FOSHAN_REJECT_CASE_REASON")
    @NotBlank(message = "字典父级code不能为空")
    private String parentCode;

    public DictionaryRequestDTO(String parentCode) {
        this.parentCode = parentCode;
    }
}
