/*
 * Request body for filing a case. It holds the court code, the two mediation identifiers, the case
 * info and the parties, with the same names and types as in ApplyCommonCaseProduct.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
@ApiModel(value = "申请立案接口请求参数")
public class ApplyForCaseEstablishRequestDTO implements Serializable {

    /**
     * The class is Serializable, so CaseInfo and Pary must be serializable too, or writing an
     * instance fails.
     */
    private static final long serialVersionUID = 7432780327716073523L;
    @ApiModelProperty(value = "法院code", required = true,example = "9999")
    private Integer courtCode;
    @ApiModelProperty(value = "调解案件标识", required = true,example = "5862")
    private String exMediationId;
    @ApiModelProperty(value = "调解案件标识", required = true,example = "1441")
    private String mediationId;
    @ApiModelProperty(value = "立案信息对象",required = true)
    private CaseInfo acase;
    @ApiModelProperty(required = true)
    private ArrayList<Pary> partys;

}
