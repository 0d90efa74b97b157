/*
 * Carries the two party names, applicant and respondent, shown on a commitment letter.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 承诺书
 */
@Data
@ApiModel(value = "承诺书", description = "承诺书")
public class PromiseResponseDTO implements Serializable {

    private static final long serialVersionUID = -2272366847237258550L;

    /**
     * The required = true setting only marks the field in the Swagger model, and nothing here
     * rejects a null name.
     */
    @ApiModelProperty(notes = "申请人姓名", required = true, example = "张三")
    private String applicantName;

    @ApiModelProperty(notes = "被申请人姓名", required = true, example = "李四")
    private String respondentName;
}
