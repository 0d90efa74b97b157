package com.dravivan.odr.referee.dto.responsedto.extr;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "对外接口-案件进度")
public class ExtCaseProgress implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "进度编码")
    private String caseProgress;

    @ApiModelProperty(notes = "进度名称")
    private String caseProgressName;
}
