/*
 * Carries a petition lookup made up of a person's name (xm) and a petition number (xfjbh). Lombok
 * generates the accessors plus an empty and a full constructor.
 */
package com.dravivan.odr.appeal.api.third.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@ApiModel(description = "数字信访查询请求参数")
@AllArgsConstructor
@NoArgsConstructor
public class SzxfSearchReqDTO implements Serializable {

    @ApiModelProperty(notes = "姓名")
    private String xm;

    @ApiModelProperty(notes = "信访件编号")
    private String xfjbh;
}
