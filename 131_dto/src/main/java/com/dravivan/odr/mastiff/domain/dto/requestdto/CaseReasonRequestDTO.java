/*
 * Request for the case-reason list: fdm names the parent code whose children are listed, and aymc
 * optionally filters those by name.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc  案由列表请求参数
 */
@Data
@ApiModel(value = "案由列表请求参数", description = "案由列表请求参数")
public class CaseReasonRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts at the root code, then a caller drills down by sending back a returned code.
     */
    @ApiModelProperty(notes = "父案由代码，默认1后续传入自己的aybh", example = "1", position = 1)
    private String fdm;

    @ApiModelProperty(notes = "案由名字，不检索的时候传空", example = " ", position = 2)
    private String aymc;

}
